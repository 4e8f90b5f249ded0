/*
 * Static entry points for WebView features beyond the platform API, reached through the
 * androidx.webkit glue factory. Each feature method first checks its WebViewFeature flag and
 * throws the unsupported-operation exception from WebViewFeature when that flag is off. It then
 * wraps a provider created for the given WebView in a new WebViewAdapter and delegates to it.
 * getWebViewPackageInfo reports the WebView package in use, through the public API or through
 * reflection depending on the Android version.
 */
package app.webview;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderFactory;

import i1.WebViewAdapter;
import i1.WebViewFeature;

import java.lang.reflect.InvocationTargetException;
import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class WebViewHelper {
    private static final Uri wildcardUri = Uri.parse("*");
    private static final Uri emptyUri = Uri.parse("");

    public interface WebMessageListener {
        void onPostMessage(WebView webView, WebMessagePayload webMessagePayload, Uri uri, boolean z, ReplyProxy replyProxy);
    }

    public static void addWebMessageListener(WebView webView, String str, Set<String> set, WebMessageListener webMessageListener) {
        if (!WebViewFeature.WEB_MESSAGE_LISTENER.isSupported()) {
            throw WebViewFeature.getUnsupportedOperationException();
        }
        // The allowed-origin set is copied into a String array; an empty set gives an empty array.
        getAdapter(webView).addWebMessageListener(str, (String[]) set.toArray(new String[0]), webMessageListener);
    }

    private static WebViewProviderBoundaryInterface createWebViewProvider(WebView webView) {
        return getFactory().createWebView(webView);
    }

    public static PackageInfo getWebViewPackageInfo() {
        if (Build.VERSION.SDK_INT >= 26) {
            // From API 26 onward the platform returns the current WebView package directly, with
            // no reflection.
            return WebView.getCurrentWebViewPackage();
        }
        try {
            return loadWebViewPackageInfo();
        } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException unused) {
            // Any reflection failure yields null, so callers must handle missing package info.
            return null;
        }
    }

    private static WebViewProviderFactory getFactory() {
        return WebViewGlueCommunicator.getFactory();
    }

    // Before API 26 the loaded WebView package is only reachable through the hidden WebViewFactory
    private static PackageInfo loadWebViewPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo", new Class[0]).invoke(null, new Object[0]);
    }

    private static WebViewAdapter getAdapter(WebView webView) {
        // A new provider and adapter are created on every call; nothing is cached per WebView.
        return new WebViewAdapter(createWebViewProvider(webView));
    }

    public static boolean isMultiProcessEnabled() {
        if (!WebViewFeature.MULTI_PROCESS.isSupported()) {
            throw WebViewFeature.getUnsupportedOperationException();
        }
        // Answered by the glue factory's statics, not by any particular WebView instance.
        return getFactory().getStatics().isMultiProcessEnabled();
    }

    public static void removeWebMessageListener(WebView webView, String str) {
        if (!WebViewFeature.WEB_MESSAGE_LISTENER.isSupported()) {
            throw WebViewFeature.getUnsupportedOperationException();
        }
        getAdapter(webView).removeWebMessageListener(str);
    }

    public static void setWebViewFlag(WebView webView, boolean z) {
        if (!WebViewFeature.WEB_VIEW_FLAG.isSupported()) {
            throw WebViewFeature.getUnsupportedOperationException();
        }
        // Passes the boolean through to the adapter's setFlag for this WebView, after the feature
        // check above.
        getAdapter(webView).setFlag(z);
    }
}
