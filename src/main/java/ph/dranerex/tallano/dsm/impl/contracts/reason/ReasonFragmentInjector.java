/*
 * Contract the fragment component implements so ReasonFragmentBase.inject() can pass the fragment.
 */
package ph.dranerex.tallano.dsm.impl.contracts.reason;

public interface ReasonFragmentInjector {
  void injectReasonFragment(ReasonFragment fragment);
}
