// Plain stand-in of Google Mobile Ads, which no registry here serves: only the members this
// project calls. No ad is ever fetched or shown.
package com.google.android.gms.internal.ads;

/** A native custom-format ad. */
public interface rz {
}
