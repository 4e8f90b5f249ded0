/*
 * Covers WebMessagePayload's string accessor and the helper calls that must refuse to run.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewHelperTest {

    @Test
    public void payloadGivesItsStringAndRefusesBytes() {
        assertEquals("hello", new WebMessagePayload("hello", null).getData());
        // A byte payload read through the string accessor must throw with exactly this message.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> new WebMessagePayload(new byte[]{1}, null).getData());
        assertEquals("Wrong data accessor type detected. ArrayBuffer expected, but got String", e.getMessage());
    }

    @Test
    public void unsupportedFeaturesThrow() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // Each of these three calls is expected to throw UnsupportedOperationException in this
        // environment rather than do nothing.
        assertThrows(UnsupportedOperationException.class, WebViewHelper::isMultiProcessEnabled);
        assertThrows(UnsupportedOperationException.class, () -> WebViewHelper.removeWebMessageListener(webView, "bridge"));
        assertThrows(UnsupportedOperationException.class, () -> WebViewHelper.setWebViewFlag(webView, true));
    }
}
