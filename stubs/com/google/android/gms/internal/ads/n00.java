// Plain stand-in of Google Mobile Ads, which no registry here serves: only the members this
// project calls. No ad is ever fetched or shown.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public abstract class n00 {
    private n00() {
    }

    /** Wraps a binder as an o00 whose asBinder() gives it back. */
    public static o00 S5(IBinder binder) {
        return () -> binder;
    }
}
