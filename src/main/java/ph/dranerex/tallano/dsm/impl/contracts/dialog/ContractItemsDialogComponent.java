/*
 * Declares the single inject method that ContractItemsDialogFragmentBase calls to populate a
 * ContractItemsDialogFragment.
 */
package ph.dranerex.tallano.dsm.impl.contracts.dialog;

public interface ContractItemsDialogComponent {

    void inject(ContractItemsDialogFragment fragment);
}
