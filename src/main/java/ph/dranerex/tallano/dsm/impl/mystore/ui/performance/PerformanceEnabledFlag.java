/*
 * isEnabled has no inputs and always returns true.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.performance;

public final class PerformanceEnabledFlag {

    public static boolean isEnabled() {
        return true;
    }
}
