package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import j$.time.Duration;
import j$.time.TimeConversions;

public final class NodeInfoDurationGetter {

    public static Duration getMinDuration(AccessibilityNodeInfo instance) {
        // TimeConversions bridges the platform Duration back to j$ Duration.
        return TimeConversions.convert(instance.getMinDurationBetweenContentChanges());
    }
}
