package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import j$.time.Duration;
import j$.time.TimeConversions;

public final class NodeInfoDurationSetter {

    public static void setMinDuration(AccessibilityNodeInfo instance, Duration duration) {
        // TimeConversions bridges the j$ Duration to the platform Duration.
        instance.setMinDurationBetweenContentChanges(TimeConversions.convert(duration));
    }
}
