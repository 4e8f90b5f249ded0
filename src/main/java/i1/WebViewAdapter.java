package i1;

import androidx.webkit.WebViewCompat;
import androidx.webkit.internal.WebViewProviderAdapter;

import app.webview.WebMessagePayload;
import app.webview.WebViewHelper;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * WebViewHelper's calls on one WebView, handed on to androidx.webkit's WebViewProviderAdapter.
 */
public class WebViewAdapter extends WebViewProviderAdapter {
    public WebViewAdapter(WebViewProviderBoundaryInterface provider) {
        super(provider);
    }

    /**
     * Each message reaches the listener as a string payload. ItemAdapter and ReplyProxy carry no
     * members here, so no port or reply proxy is handed on.
     */
    public void addWebMessageListener(String jsObjectName, String[] allowedOriginRules, WebViewHelper.WebMessageListener listener) {
        WebViewCompat.WebMessageListener compatListener = (view, message, sourceOrigin, isMainFrame, replyProxy) ->
                listener.onPostMessage(view, new WebMessagePayload(message.getData(), null), sourceOrigin, isMainFrame, null);
        super.addWebMessageListener(jsObjectName, allowedOriginRules, compatListener);
    }

    /** No call of androidx.webkit 1.4.0 carries this flag (WebViewFeature.WEB_VIEW_FLAG). */
    public void setFlag(boolean flag) {
        throw WebViewFeature.getUnsupportedOperationException();
    }
}
