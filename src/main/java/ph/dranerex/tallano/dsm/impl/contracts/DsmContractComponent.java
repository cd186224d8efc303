/*
 * Declares the single inject method that DsmContractFragmentBase calls to populate a
 * DsmContractFragment.
 */
package ph.dranerex.tallano.dsm.impl.contracts;

public interface DsmContractComponent {

    void inject(DsmContractFragment fragment);
}
