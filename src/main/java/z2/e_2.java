/*
 * An immutable set of options built through the nested builder a_2, which shadows the top-level
 * z2.a_2 inside this class. The builder starts from fixed defaults, each setter changes one field,
 * and a() copies all seven values into a new e_2. Field letters do not line up between builder and
 * product: for example, the builder's f is read through e_2.a() and its VideoOptions e through
 * e_2.d(), so check the mapping before renaming anything.
 */
package z2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.VideoOptions;

public final class e_2 {

  private final boolean a;
  private final int b;
  private final int c;
  private final boolean d;
  private final int e;
  private final VideoOptions f;
  private final boolean g;

  /**
   * Private, so an e_2 can only come from the builder; builder f goes to e and builder e goes to
   * f, and the other fields keep their letters.
   */
  private e_2(a_2 builder) {
    this.a = builder.a;
    this.b = builder.b;
    this.c = builder.c;
    this.d = builder.d;
    this.e = builder.f;
    this.f = builder.e;
    this.g = builder.g;
  }

    /**
     * Defaults to 1 and is set through builder method b(int).
     */
    public int a() {
        return e;
    }

    /**
     * Defaults to -1 unless builder method c(int) was called.
     */
    public int b() {
        return b;
    }

    public int c() {
        return c;
    }

    /**
     * Null unless builder method h was called; the same VideoOptions reference is shared, not
     * copied.
     */
    public VideoOptions d() {
        return f;
    }

    /**
     * Set through builder method f(boolean); defaults to false.
     */
    public boolean e() {
        return d;
    }

    /**
     * Set through builder method g(boolean); defaults to false.
     */
    public boolean f() {
        return a;
    }

    public final boolean g() {
        return g;
    }

    /** Builds {@link e_2} objects; every setter returns this builder. */
  public static final class a_2 {
    private boolean a = false;
    private int b = -1;
    private int c = 0;
    private boolean d = false;
    private int f = 1;
    private VideoOptions e;
    private boolean g = false;

      public a_2() {}

    @NonNull
    public e_2 a() {
      return new e_2(this);
    }

    @NonNull
    public a_2 g(boolean a) {
      this.a = a;
      return this;
    }

    @NonNull
    public a_2 c(int b) {
      this.b = b;
      return this;
    }

    @NonNull
    public a_2 d(int c) {
      this.c = c;
      return this;
    }

    @NonNull
    public a_2 h(@NonNull VideoOptions e) {
      this.e = e;
      return this;
    }

    @NonNull
    public a_2 f(boolean d) {
      this.d = d;
      return this;
    }

    @NonNull
    public a_2 b(int f) {
      this.f = f;
      return this;
    }

      @NonNull
      public a_2 e(boolean g) {
      this.g = g;
      return this;
    }
  }
}
