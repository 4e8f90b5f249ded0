package z2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an f_2 written with field ids 1 to 3. Fields may arrive in any order.
 */
public final class n_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int safelyEnd = b4.b_2.u(in);
        boolean enabled = false;
        IBinder binder = null;
        IBinder mediaBinder = null;
        // A field that is missing keeps its default, false or null. The controller binder then
        // ends up as null in f_2.
        while (in.dataPosition() < safelyEnd) {
            int safeObj = b4.b_2.o(in);
            switch (b4.b_2.l(safeObj)) {
                case 1:
                    enabled = b4.b_2.m(in, safeObj);
                    break;
                case 2:
                    binder = b4.b_2.p(in, safeObj);
                    break;
                case 3:
                    mediaBinder = b4.b_2.p(in, safeObj);
                    break;
                default:
                    // Ids other than 1 to 3 set no field.
                    b4.b_2.t(in, safeObj);
                    break;
            }
        }
        b4.b_2.k(in, safelyEnd);
        return new f_2(enabled, binder, mediaBinder);
    }

    /**
     * Returns an array of {@link f_2} objects.
     *
     * @param size The size of the array.
     */
    @Override
    public final Object[] newArray(int size) {
        return new f_2[size];
    }
}
