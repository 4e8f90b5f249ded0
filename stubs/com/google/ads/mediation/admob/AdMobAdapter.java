// Plain stand-in of Google Mobile Ads, which no registry here serves: only the members this
// project calls. No ad is ever fetched or shown.
package com.google.ads.mediation.admob;

/** Only named as a class literal: network extras under this class go to AdMob itself. */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
