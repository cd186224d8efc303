/*
 * Exposes one static flag check that returns true on every call.
 */
package telrevik;

public final class FeatureFlags {
    public static boolean alwaysTrue() {
        return true;
    }
}
