/*
 * Callback interface whose single method, a, receives one rz value.
 */
package z2;

import com.google.android.gms.internal.ads.rz;

public interface m_2 {
    void a(rz nativeAd);
    
}
