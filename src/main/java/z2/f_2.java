/*
 * A safe-parcelable value holding a flag and two optional binders. The constructor converts the
 * second argument through z0_2.S5 into an a1_2, and writeToParcel turns it back with asBinder, so
 * it travels as a binder in field 2 alongside the flag in field 1 and the raw binder in field 3.
 * The creator n_2 reads ids 1 to 3 in the same roles.
 */
package z2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.ads.n00;
import com.google.android.gms.internal.ads.o00;

import e3.a1_2;
import e3.z0_2;

public final class f_2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<f_2> CREATOR = new n_2();

    private final boolean e;
    private final IBinder g;
    private final a1_2 f;

    f_2(boolean enabled, IBinder videoController, IBinder mediaBinder) {
        this.e = enabled;
        // A null binder stays null here, so a() returns null, and writeToParcel then writes a null
        // binder for field 2.
        this.f =
                videoController != null ? z0_2.S5(videoController) : null;
        this.g = mediaBinder;
    }

    public final a1_2 a() {
        return f;
    }

    public final o00 e() {
        // Like a_2.e(), a missing binder returns null instead of calling n00.S5.
        if(g == null) return null;
        return n00.S5(g);
    }


    public final boolean f() {
        return e;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int safeArgsBegin = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, this.e);
        SafeParcelWriter.writeIBinder(dest, 2, f == null ? null : f.asBinder(), false);
        SafeParcelWriter.writeIBinder(dest, 3, this.g , false);
        SafeParcelWriter.finishObjectHeader(dest, safeArgsBegin);
    }
}
