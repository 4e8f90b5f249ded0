/*
 * A safe-parcelable value holding a boolean flag and an optional IBinder. writeToParcel stores
 * them as fields 1 and 2, and the creator i_2 reads those same ids back through the
 * package-private constructor. e() returns null when no binder is held and otherwise hands the
 * binder to n00.S5.
 */
package z2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.ads.n00;
import com.google.android.gms.internal.ads.o00;

public final class a_2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<a_2> CREATOR = new i_2();

    private final boolean e;
    private final IBinder f;

    a_2(boolean enabled, IBinder binder) {
        this.e = enabled;
        this.f = binder;
    }

    public boolean a() {
        return e;
    }

    public final o00 e() {
        // A null binder returns null without calling n00.S5.
        if(f == null) return null;
        return n00.S5(f);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int safeArgsBegin = SafeParcelWriter.beginObjectHeader(dest);
        // Field ids 1 and 2 must match the ids i_2 reads; changing one side alone loses that value
        // on unparceling.
        SafeParcelWriter.writeBoolean(dest, 1, a());
        SafeParcelWriter.writeIBinder(dest, 2, this.f, false);
        SafeParcelWriter.finishObjectHeader(dest, safeArgsBegin);
    }
}
