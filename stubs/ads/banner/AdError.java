// Plain stand-in of Google Mobile Ads, which no registry here serves: only the members this
// project calls. No ad is ever fetched or shown.
package ads.banner;

/** Why an ad failed to load; never handed out, since no ad is fetched. */
public class AdError {
    private AdError() {
    }
}
