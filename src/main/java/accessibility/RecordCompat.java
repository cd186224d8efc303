/*
 * Offers static pass-throughs on an accessibility record that set the maximum horizontal and
 * vertical scroll and point its source at a view or one of its virtual descendants.
 */
package accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public class RecordCompat {

    public static void setMaxScrollY(AccessibilityRecord record, int maxScrollY) {
        record.setMaxScrollY(maxScrollY);
    }

    public static void setMaxScrollX(AccessibilityRecord record, int maxScrollX) {
        record.setMaxScrollX(maxScrollX);
    }

    public static void setSource(AccessibilityRecord record, View source, int virtualDescendantId) {
        record.setSource(source, virtualDescendantId);
    }
}
