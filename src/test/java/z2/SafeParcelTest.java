/*
 * Checks that the a_2 and f_2 parcelables keep their values through an Android Parcel. The boolean
 * and each binder come back, null binders stay null, and a field number the reader does not know
 * is skipped.
 */
package z2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {

    /**
     * The parcel is rewound to 0 after writing, because writing leaves the position at the end and
     * the creator reads from the current position.
     */
    private static <T> T roundTrip(Parcelable written, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void flagAndBindersSurviveTheRoundTrip() {
        Binder binder = new Binder(), controller = new Binder(), media = new Binder();
        a_2 a = roundTrip(new a_2(true, binder), a_2.CREATOR);
        assertTrue(a.a());
        assertSame(binder, a.e().asBinder());
        f_2 f = roundTrip(new f_2(true, controller, media), f_2.CREATOR);
        assertTrue(f.f());
        assertSame(controller, f.a().asBinder());
        assertSame(media, f.e().asBinder());
        // false and null binders must come back as false and null.
        f_2 empty = roundTrip(new f_2(false, null, null), f_2.CREATOR);
        assertFalse(empty.f());
        assertNull(empty.a());
        assertNull(empty.e());
    }

    @Test
    public void unknownFieldIsSkipped() {
        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        // The parcel is built by hand with SafeParcelWriter's header framing. Unknown field 9
        // comes first, so the reader must skip it to reach fields 1 and 2.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 9, "unknown", false);
        SafeParcelWriter.writeBoolean(parcel, 1, true);
        SafeParcelWriter.writeIBinder(parcel, 2, binder, false);
        // Closes the header begun at start, which records the object's length.
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        a_2 a = a_2.CREATOR.createFromParcel(parcel);
        assertTrue(a.a());
        assertSame(binder, a.e().asBinder());
    }
}
