/*
 * Ad view that builds BaseAdView with a second argument of 0 and hands out the inner view held by
 * the inherited controller.
 */
package ads.banner;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public final class BannerAdView extends BaseAdView {
    public BannerAdView(Context context) {
        super(context, 0);
        Preconditions.checkNotNull(context, "Context cannot be null");
    }

    public final InnerAdView getInnerAdView() {
        return this.controller.getInnerAdView();
    }
}
