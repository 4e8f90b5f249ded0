// Plain stand-in of Google Mobile Ads, which no registry here serves: only the members this
// project calls. No ad is ever fetched or shown.
package ads.banner;

import android.content.Context;
import android.view.View;

/** A view that would hold an ad; its controller does the work (here: none). */
public abstract class BaseAdView extends View {
    /** Not final, so a test can put in a controller of its own. */
    AdViewController controller;

    protected BaseAdView(Context context, int adType) {
        super(context);
        this.controller = new AdViewController(context);
    }
}
