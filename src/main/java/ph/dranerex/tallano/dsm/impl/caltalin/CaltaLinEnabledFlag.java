/*
 * isEnabled returns true unconditionally, so the feature is always on.
 */
package ph.dranerex.tallano.dsm.impl.caltalin;

public final class CaltaLinEnabledFlag {

    public static boolean isEnabled() {
        return true;
    }
}
