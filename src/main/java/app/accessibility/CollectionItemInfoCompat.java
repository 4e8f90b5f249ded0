/*
 * Exposes one static factory that returns a new, empty CollectionItemInfo.Builder for callers to
 * fill.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class CollectionItemInfoCompat {
    public static AccessibilityNodeInfo.CollectionItemInfo.Builder createCollectionItemInfoBuilder(){
        return new AccessibilityNodeInfo.CollectionItemInfo.Builder();
    }
}
