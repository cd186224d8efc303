/*
 * Returns a node's minimum duration between content changes, taken straight from the platform
 * node's getter.
 */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public final class NodeInfoDurationGetter {

    public static Duration getMinDuration(AccessibilityNodeInfo instance) {
        return instance.getMinDurationBetweenContentChanges();
    }
}
