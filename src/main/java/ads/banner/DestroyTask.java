/*
 * Runnable that destroys its owner's controller; an IllegalStateException is not rethrown but
 * passed to qc0 with the tag BaseAdView.destroy.
 */
package ads.banner;

import com.google.android.gms.internal.ads.qc0;

public final class DestroyTask implements Runnable {
    public final BaseAdView owner;

    public DestroyTask(BaseAdView baseAdView) {
        this.owner = baseAdView;
    }

    @Override
    public final void run() {
        BaseAdView baseAdView = this.owner;
        try {
            baseAdView.controller.destroy();
        } catch (IllegalStateException e) {
            qc0.c(baseAdView.getContext()).b(e, "BaseAdView.destroy");
        }
    }
}
