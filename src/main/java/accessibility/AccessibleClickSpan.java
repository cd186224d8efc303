/*
 * Makes a clickable text span that forwards each click to an accessibility node as one fixed
 * action, tagged with this span's id.
 */
package accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibleClickSpan extends ClickableSpan {
    private final int action;
    private final AccessibilityNodeInfoCompat listener;
    private final int spanId;

    public AccessibleClickSpan(int spanId2, AccessibilityNodeInfoCompat listener2, int action2) {
        this.spanId = spanId2;
        this.listener = listener2;
        this.action = action2;
    }

    @Override
    public void onClick(View widget) {
        // A fresh bundle is built per click, so nothing carries over between clicks; the node
        // receives the span id under a fixed key.
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.listener.performAction(this.action, arguments);
    }
}
