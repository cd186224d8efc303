/*
 * Stores the given monitoring setup as the activity's user-interaction listener, replacing any
 * earlier value.
 */
package app.base.activity;

import app.util.MonitoringSetup;

public final class ReferenceAssigner {
    public static void assign(BaseActivity activity, MonitoringSetup monitoringSetup) {
        activity.userInteractionListener = monitoringSetup;
    }
}
