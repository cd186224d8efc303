/*
 * Sets a node's minimum duration between content changes by passing it straight to the platform
 * node's setter.
 */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public final class NodeInfoDurationSetter {

    public static void setMinDuration(AccessibilityNodeInfo instance, Duration duration) {
        instance.setMinDurationBetweenContentChanges(duration);
    }
}
