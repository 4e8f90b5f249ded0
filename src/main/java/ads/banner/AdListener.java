/*
 * Base for ad event callbacks: subclasses must handle load failure, and every other event does
 * nothing unless overridden.
 */
package ads.banner;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public abstract void onAdFailedToLoad(AdError adError);

    public void onAdImpression() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
