/*
 * Callback interface with one method, b, that receives an rz value and a message string.
 */
package z2;

import com.google.android.gms.internal.ads.rz;

public interface l_2 {

    public void b(rz error, String message);
}
