/*
 * Rebuilds an f_2 from a Parcel written by f_2.writeToParcel. It reads field headers up to the end
 * offset from the object header: id 1 is the flag, id 2 the binder that f_2's constructor
 * converts, id 3 the second binder, and any other id is skipped. Missing fields keep the defaults
 * false and null, and the position is checked against the end before the constructor runs.
 */
package z2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class n_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int safelyEnd = SafeParcelReader.validateObjectHeader(in);
        boolean enabled = false;
        IBinder binder = null;
        IBinder mediaBinder = null;
        // Order of fields in the parcel does not matter; each header's id selects where its value
        // goes.
        while (in.dataPosition() < safelyEnd) {
            int safeObj = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(safeObj)) {
                case 1:
                    enabled = SafeParcelReader.readBoolean(in, safeObj);
                    break;
                case 2:
                    // Passed to f_2 as its second argument, where it is converted only when not
                    // null.
                    binder = SafeParcelReader.readIBinder(in, safeObj);
                    break;
                case 3:
                    mediaBinder = SafeParcelReader.readIBinder(in, safeObj);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, safeObj);
                    break;
            }
        }
        // Fails if reading ran past the declared end, so no f_2 is built from a misread parcel.
        SafeParcelReader.ensureAtEnd(in, safelyEnd);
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
