// Plain stand-in of Google Mobile Ads, which no registry here serves: only the members this
// project calls. No ad is ever fetched or shown.
package e3;

import android.os.IInterface;

/** A remote video controller, reached through its binder. */
public interface a1_2 extends IInterface {
}
