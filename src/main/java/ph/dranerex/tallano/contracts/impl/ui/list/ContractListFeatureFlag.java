/*
 * isEnabled always returns true; no input or state can make it false.
 */
package ph.dranerex.tallano.contracts.impl.ui.list;

public final class ContractListFeatureFlag {

    public static boolean isEnabled() {
        return true;
    }
}
