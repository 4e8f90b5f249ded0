package app.accessibility;

import android.os.Bundle;

/**
 * A node that performs accessibility actions; AccessibleClickSpan calls it with its span id.
 */
public interface AccessibilityNode {
    boolean performAction(int action, Bundle arguments);
}
