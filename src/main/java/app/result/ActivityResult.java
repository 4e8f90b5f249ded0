/*
 * Holds an activity's integer result code and optional Intent payload as an immutable Parcelable
 * value. writeToParcel writes the code, then a 0 or 1 presence flag, then the Intent only when it
 * is present. The Parcel constructor reads these back in the same order, and CREATOR builds
 * instances through that constructor. toString passes the code to the shared Companion, which
 * names -1 and 0 and prints any other code as a number.
 */
package app.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {

    private final Intent data;
    private final int resultCode;

    public static final Parcelable.Creator<ActivityResult> CREATOR;

    public final Intent getData() {
        return this.data;
    }

    public final int getResultCode() {
        return this.resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + companion.describeResultCode(this.resultCode) + ", data=" + this.data + '}';
    }

    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        dest.writeInt(this.resultCode);
        // The flag tells the reader whether to decode an Intent, so a null payload round-trips as
        // null; changing the write order breaks the Parcel constructor.
        dest.writeInt(this.data == null ? 0 : 1);
        if (this.data != null) {
            this.data.writeToParcel(dest, flags);
        }

    }

    public ActivityResult(final int resultCode, final Intent data) {
        super();
        this.resultCode = resultCode;
        this.data = data;
    }

    public ActivityResult(Parcel parcel) {
        // Java evaluates arguments left to right, so the result code is read before the presence
        // flag, matching the order in writeToParcel.
        this(parcel.readInt(), (Intent)(parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel)));
    }

    public static final Companion companion = new Companion();

    static {
        CREATOR = new Parcelable.Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(final Parcel parcel) {
                return new ActivityResult(parcel);
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }

    public static final class Companion {
        public final String describeResultCode(int resultCode) {
            String code;
            switch(resultCode) {
                case -1:
                    code = "RESULT_OK";
                    break;
                case 0:
                    code = "RESULT_CANCELED";
                    break;
                default:
                    code = String.valueOf(resultCode);
            }

            return code;
        }

        private Companion() {
        }
    }
}
