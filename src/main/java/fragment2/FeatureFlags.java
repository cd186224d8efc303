/*
 * Reports a feature as on: isEnabled returns true unconditionally.
 */
package fragment2;

public final class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
