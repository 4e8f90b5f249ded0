/*
 * Collects ad request options in one AdRequestData created per builder. Each public method
 * forwards one option to it and returns self(), so calls can be chained on whichever subclass is
 * in use.
 */
package ads.banner;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import requests.AdRequestData;

public abstract class AdRequestBuilder {
    protected final AdRequestData requestBuilder;

    protected AdRequestBuilder() {
        AdRequestData requestData = new AdRequestData();
        this.requestBuilder = requestData;
        // Every new builder starts with this test device already registered, and only the AdMob
        // extras path below removes it again.
        requestData.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
    }

    public AdRequestBuilder addKeyword(String str) {
        this.requestBuilder.addKeyword(str);
        return self();
    }

    public AdRequestBuilder addNetworkExtras(Class cls, Bundle bundle) {
        this.requestBuilder.addNetworkExtras(cls, bundle);
        // live ads on the emulator: drop the emulator's test device entry again
        if (cls.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            this.requestBuilder.removeTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        }
        return self();
    }

    /**
     * Must return the current builder instance, since every chained setter hands back its result.
     */
    protected abstract AdRequestBuilder self();

    public final AdRequestBuilder addTestDevice(String str) {
        this.requestBuilder.addTestDevice(str);
        return self();
    }

    public final AdRequestBuilder setDebugMode(boolean enabled) {
        this.requestBuilder.setDebugMode(enabled);
        return self();
    }

    public final AdRequestBuilder setLocationEnabled(boolean enabled) {
        this.requestBuilder.setLocationEnabled(enabled);
        return self();
    }
}
