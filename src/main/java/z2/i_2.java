package z2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an a_2 written with field ids 1 and 2.
 */
public final class i_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int safelyEnd = b4.b_2.u(in);
        boolean enabled = false;
        IBinder binder = null;
        // Fields may arrive in any order. A field that is missing keeps its default, false or
        // null.
        while (in.dataPosition() < safelyEnd) {
            int safeObj = b4.b_2.o(in);
            switch (b4.b_2.l(safeObj)) {
                case 1:
                     enabled = b4.b_2.m(in, safeObj);
                    break;
                case 2:
                    binder = b4.b_2.p(in, safeObj);
                    break;
                default:
                    // Ids other than 1 and 2 set no field.
                    b4.b_2.t(in, safeObj);
                    break;
            }
        }
        b4.b_2.k(in, safelyEnd);
        return new a_2(enabled, binder);
    }

    /**
     * Returns an array of {@link a_2} objects.
     *
     * @param size The size of the array.
     */
    @Override
    public final Object[] newArray(int size) {
        return new a_2[size];
    }
}
