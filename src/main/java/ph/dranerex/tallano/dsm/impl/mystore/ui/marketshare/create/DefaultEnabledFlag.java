/*
 * isEnabled always returns true and has no other input.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create;

public final class DefaultEnabledFlag {

    public static boolean isEnabled() {
        return true;
    }
}
