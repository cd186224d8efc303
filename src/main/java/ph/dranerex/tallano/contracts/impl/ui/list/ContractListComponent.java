/*
 * Declares the single inject method that ContractListFragmentBase calls to populate a
 * ContractListFragment.
 */
package ph.dranerex.tallano.contracts.impl.ui.list;

public interface ContractListComponent {

    void inject(ContractListFragment fragment);
}
