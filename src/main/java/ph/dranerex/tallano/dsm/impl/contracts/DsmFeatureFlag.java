/*
 * isEnabled always returns true, so this flag never turns the feature off.
 */
package ph.dranerex.tallano.dsm.impl.contracts;

public final class DsmFeatureFlag {

    public static boolean isEnabled() {
        return true;
    }
}
