/*
 * isEnabled unconditionally returns true, so any check on it always passes.
 */
package address.sheet;

public final class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
