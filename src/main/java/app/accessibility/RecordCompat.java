/*
 * Forwards maximum scroll extents and a virtual-descendant source to an AccessibilityRecord, with
 * each static helper calling the record's matching setter directly.
 */
package app.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public abstract  class RecordCompat {

    public static void setMaxScrollX(AccessibilityRecord record,int value){
        record.setMaxScrollX(value);
    }

    public static void setMaxScrollY(AccessibilityRecord record,int value){
        record.setMaxScrollY(value);
    }

    public static void setSource(AccessibilityRecord record,View root,int virtualDescendantId){
        record.setSource(root,virtualDescendantId);
    }

}
