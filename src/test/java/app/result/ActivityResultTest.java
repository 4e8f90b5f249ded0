/*
 * Checks that ActivityResult survives writing to and reading from a Parcel, both with and without
 * an Intent, and the exact text of its toString.
 */
package app.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {

    private static ActivityResult roundTrip(ActivityResult result) {
        // The Parcel comes from the pool, and the test does not recycle it.
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        // Rewinds to the start. Without this, CREATOR would begin reading after the written data.
        parcel.setDataPosition(0);
        return ActivityResult.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void roundTripsWithAndWithoutIntent() {
        ActivityResult withData = roundTrip(new ActivityResult(Activity.RESULT_OK, new Intent("open").putExtra("ryo", 5)));
        assertEquals(Activity.RESULT_OK, withData.getResultCode());
        assertEquals("open", withData.getData().getAction());
        assertEquals(5, withData.getData().getIntExtra("ryo", 0));
        // A null Intent must come back as null, not as an empty Intent.
        ActivityResult without = roundTrip(new ActivityResult(7, null));
        assertEquals(7, without.getResultCode());
        assertNull(without.getData());
    }

    @Test
    public void toStringNamesTheCode() {
        // Known codes appear by name and any other code appears as its number. The full format is
        // checked with code 7.
        assertTrue(new ActivityResult(Activity.RESULT_OK, null).toString().contains("resultCode=RESULT_OK,"));
        assertTrue(new ActivityResult(Activity.RESULT_CANCELED, null).toString().contains("resultCode=RESULT_CANCELED,"));
        assertEquals("ActivityResult{resultCode=7, data=null}", new ActivityResult(7, null).toString());
    }
}
