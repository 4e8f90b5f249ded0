/*
 * Exposes a static check that passes a feature name to WebViewFeature.isSupported and returns its
 * answer.
 */
package app.webview;

import i1.WebViewFeature;

public abstract class WebViewFeatureCheck {

    public static boolean isSupported(String str) {
        return WebViewFeature.isSupported(str);
    }
}
