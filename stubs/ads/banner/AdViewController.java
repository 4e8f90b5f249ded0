// Plain stand-in of Google Mobile Ads, which no registry here serves: only the members this
// project calls. No ad is ever fetched or shown.
package ads.banner;

import android.content.Context;

import requests.AdRequestData;

/** Drives the ad of a BaseAdView; loads nothing. */
public class AdViewController {
    private final InnerAdView innerAdView;

    public AdViewController(Context context) {
        this.innerAdView = new InnerAdView(context);
    }

    public void loadAd(AdRequestData requestData) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }

    public InnerAdView getInnerAdView() {
        return innerAdView;
    }
}
