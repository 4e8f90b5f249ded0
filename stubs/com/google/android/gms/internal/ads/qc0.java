// Plain stand-in of Google Mobile Ads, which no registry here serves: only the members this
// project calls. No ad is ever fetched or shown.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/** The ads SDK's error reporter: here it logs the error under tag "Ads" with the call name. */
public final class qc0 {
    private static final qc0 REPORTER = new qc0();

    private qc0() {
    }

    public static qc0 c(Context context) {
        return REPORTER;
    }

    public void b(Throwable error, String callName) {
        Log.w("Ads", callName, error);
    }
}
