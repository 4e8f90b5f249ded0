// Plain stand-in of Google Mobile Ads, which no registry here serves: only the members this
// project calls. No ad is ever fetched or shown.
package requests;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/** What an ad request carries; ads.banner.AdRequestBuilder fills it. */
public final class AdRequestData {
    private final Set<String> testDevices = new HashSet<>();
    private final Set<String> keywords = new HashSet<>();
    private final Bundle networkExtras = new Bundle();
    private boolean debugMode;
    private boolean locationEnabled;

    public AdRequestData() {
    }

    public void addTestDevice(String deviceId) {
        testDevices.add(deviceId);
    }

    public void removeTestDevice(String deviceId) {
        testDevices.remove(deviceId);
    }

    public void addKeyword(String keyword) {
        keywords.add(keyword);
    }

    /** The extras are kept under the adapter's class name. */
    public void addNetworkExtras(Class adapterClass, Bundle extras) {
        networkExtras.putBundle(adapterClass.getName(), extras);
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    public Set<String> getTestDeviceIds() {
        return testDevices;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public Bundle getNetworkExtrasBundle(Class adapterClass) {
        return networkExtras.getBundle(adapterClass.getName());
    }
}
