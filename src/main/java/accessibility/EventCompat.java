/*
 * Offers static pass-throughs that set and read the content-change-type bit flags on an
 * accessibility event, adding no logic of their own.
 */
package accessibility;

import android.view.accessibility.AccessibilityEvent;

public final class EventCompat {

    public static void setContentChangeTypes(AccessibilityEvent event, int contentChangeTypes) {
        event.setContentChangeTypes(contentChangeTypes);
    }

    public static int getContentChangeTypes(AccessibilityEvent event) {
        return event.getContentChangeTypes();
    }
}
