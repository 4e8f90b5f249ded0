package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A {@code ClickableSpan} that performs an accessibility action, passing
 * its span id, when clicked.
 *
 * @see ClickableSpan
 */
public final class AccessibleClickSpan extends ClickableSpan {
    private final AccessibilityNode callback;
    private final int spanId;
    private final int action;

    public AccessibleClickSpan(int id, AccessibilityNode cb, int action) {
        spanId = id;
        callback = cb;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        Bundle args = new Bundle();
        // The replace produces the key ACCESSIBILITY_CLICKABLE_SPAN_ID, so the handler must read
        // the span id under exactly that key.
        args.putInt("ACCESSIBILITY_%s".replace("%s","CLICKABLE_SPAN_ID"), spanId);
        callback.performAction(action, args);
    }
}
