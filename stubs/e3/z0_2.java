// Plain stand-in of Google Mobile Ads, which no registry here serves: only the members this
// project calls. No ad is ever fetched or shown.
package e3;

import android.os.IBinder;

public abstract class z0_2 {
    private z0_2() {
    }

    /** Wraps a binder as an a1_2 whose asBinder() gives it back. */
    public static a1_2 S5(IBinder binder) {
        return () -> binder;
    }
}
