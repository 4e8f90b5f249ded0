/*
 * Clicking the span must pass its action number and a Bundle holding the span id to the callback.
 * Arrays carry the values out of the lambda because it can only capture effectively final locals.
 */
package app.accessibility;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessibleClickSpanTest {

    @Test
    public void clickPerformsActionWithSpanId() {
        int[] action = new int[1];
        Bundle[] arguments = new Bundle[1];
        new AccessibleClickSpan(42, (a, args) -> {
            action[0] = a;
            arguments[0] = args;
            return true;
        }, 16).onClick(new View(RuntimeEnvironment.getApplication()));
        assertEquals(16, action[0]);
        assertEquals(42, arguments[0].getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID"));
    }
}
