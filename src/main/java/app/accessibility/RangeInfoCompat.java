/*
 * Wraps the platform RangeInfo constructor in a static factory, passing type, minimum, maximum and
 * current value straight through.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class RangeInfoCompat {
    public static AccessibilityNodeInfo.RangeInfo createRangeInfo(int t,float min,float max,float cur){
        return new AccessibilityNodeInfo.RangeInfo(t,min,max,cur);
    }
}
