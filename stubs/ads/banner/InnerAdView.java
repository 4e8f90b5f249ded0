// Plain stand-in of Google Mobile Ads, which no registry here serves: only the members this
// project calls. No ad is ever fetched or shown.
package ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

/** The view an ad would be drawn in; it stays empty. */
public final class InnerAdView extends FrameLayout {
    InnerAdView(Context context) {
        super(context);
    }
}
