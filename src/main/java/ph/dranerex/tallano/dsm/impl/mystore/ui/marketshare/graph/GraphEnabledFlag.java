/*
 * isEnabled returns true on every call, so the feature is always on.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph;

public final class GraphEnabledFlag {

    public static boolean isEnabled() {
        return true;
    }
}
