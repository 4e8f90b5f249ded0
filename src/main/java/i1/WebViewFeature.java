package i1;

import androidx.webkit.internal.ConditionallySupportedFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

/**
 * The features WebViewHelper checks. androidx.webkit's WebViewFeatureInternal decides whether the
 * framework or the installed WebView supports them.
 */
public abstract class WebViewFeature {
    public static final ConditionallySupportedFeature WEB_MESSAGE_LISTENER = WebViewFeatureInternal.WEB_MESSAGE_LISTENER;
    public static final ConditionallySupportedFeature MULTI_PROCESS = WebViewFeatureInternal.MULTI_PROCESS;
    /**
     * androidx.webkit 1.4.0 offers no call that sets this flag, so no WebView reached through it
     * supports it.
     */
    public static final ConditionallySupportedFeature WEB_VIEW_FLAG = new ConditionallySupportedFeature() {
        @Override
        public String getPublicFeatureName() {
            return "WEB_VIEW_FLAG";
        }

        @Override
        public boolean isSupported() {
            return false;
        }
    };

    public static boolean isSupported(String feature) {
        return WebViewFeatureInternal.isSupported(feature);
    }

    public static UnsupportedOperationException getUnsupportedOperationException() {
        return WebViewFeatureInternal.getUnsupportedOperationException();
    }
}
