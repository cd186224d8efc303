/*
 * Contract the fragment component implements so UpdateContractFragmentBase.inject() can pass the
 * fragment.
 */
package ph.dranerex.tallano.dsm.impl.contracts.update;

public interface UpdateContractInjector {
  void injectUpdateContract(UpdateContractFragment fragment);
}
