/*
 * isEnabled unconditionally returns true, so this check never reports the feature off.
 */
package ph.dranerex.tallano.contracts.impl.ui.detail;

public final class DetailFeatureFlag {

    public static boolean isEnabled() {
        return true;
    }
}
