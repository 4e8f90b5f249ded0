/*
 * Runnable that loads the request's data into its owner's controller. Both are fixed at
 * construction, and an IllegalStateException is passed to qc0 tagged BaseAdView.loadAd rather than
 * rethrown.
 */
package ads.banner;

import com.google.android.gms.internal.ads.qc0;

public final class LoadAdTask implements Runnable {
    public final BaseAdView owner;
    public final AdLoadRequest request;

    public LoadAdTask(BaseAdView baseAdView, AdLoadRequest adLoadRequest) {
        this.owner = baseAdView;
        this.request = adLoadRequest;
    }

    @Override
    public final void run() {
        BaseAdView baseAdView = this.owner;
        try {
            baseAdView.controller.loadAd(this.request.requestData);
        } catch (IllegalStateException e) {
            qc0.c(baseAdView.getContext()).b(e, "BaseAdView.loadAd");
        }
    }
}
