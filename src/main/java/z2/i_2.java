/*
 * Rebuilds an a_2 from a Parcel written by a_2.writeToParcel. It validates the object header to
 * learn where the object ends, then reads field headers one at a time, keeping field 1 as the flag
 * and field 2 as the binder and skipping any other id. Fields that are absent keep the defaults
 * false and null.
 */
package z2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class i_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int safelyEnd = SafeParcelReader.validateObjectHeader(in);
        boolean enabled = false;
        IBinder binder = null;
        // Loops until the reader reaches the end offset returned by the header check, so fields
        // may appear in any order.
        while (in.dataPosition() < safelyEnd) {
            int safeObj = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(safeObj)) {
                case 1:
                     // If an id repeats, the last value read wins.
                     enabled = SafeParcelReader.readBoolean(in, safeObj);
                    break;
                case 2:
                    binder = SafeParcelReader.readIBinder(in, safeObj);
                    break;
                default:
                    // Unknown ids are skipped by their length, so newer writers with extra fields
                    // can still be read.
                    SafeParcelReader.skipUnknownField(in, safeObj);
                    break;
            }
        }
        // Throws if the reader overshot the object's declared end, instead of returning a
        // half-read value.
        SafeParcelReader.ensureAtEnd(in, safelyEnd);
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
