// Plain stand-in of Google Mobile Ads, which no registry here serves: only the members this
// project calls. No ad is ever fetched or shown.
package ads.banner;

import requests.AdRequestData;

/** A built ad request: what LoadAdTask hands to the controller. */
public final class AdLoadRequest {
    public final AdRequestData requestData;

    public AdLoadRequest(AdRequestData requestData) {
        this.requestData = requestData;
    }
}
