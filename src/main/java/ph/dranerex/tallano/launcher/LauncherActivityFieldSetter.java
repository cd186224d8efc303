/*
 * Static helpers that write navigation dependencies straight into fields of a LauncherActivity.
 */
package ph.dranerex.tallano.launcher;

import auth.ui.AuthNavigator;
import security.SecurityNavigation;

/**
 * A utility class to inject dependencies into Launcher activities.
 */
public final class LauncherActivityFieldSetter {

    /**
     * There is no null check: the given SecurityNavigation is assigned to the securityNavigation
     * field as it is.
     */
    public static void setLauncherState(LauncherActivity launcherActivity,
            SecurityNavigation securityNavigation) {
        launcherActivity.securityNavigation = securityNavigation;
    }

    public static void setDependencies(
            LauncherActivity launcherActivity,
            AuthNavigator authNavigator) {
        launcherActivity.authenticationNavigation = authNavigator;
    }
}
