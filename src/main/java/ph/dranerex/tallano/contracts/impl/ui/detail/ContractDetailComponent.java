/*
 * Declares the single inject method that ContractDetailFragmentBase calls to populate a
 * ContractDetailFragment.
 */
package ph.dranerex.tallano.contracts.impl.ui.detail;

public interface ContractDetailComponent {

    void inject(ContractDetailFragment fragment);
}
