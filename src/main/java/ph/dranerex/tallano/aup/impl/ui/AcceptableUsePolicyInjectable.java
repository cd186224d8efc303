/*
 * AcceptableUsePolicyFragmentBase casts its generated component to this type to inject itself.
 */
package ph.dranerex.tallano.aup.impl.ui;

public interface AcceptableUsePolicyInjectable {
  void injectFragment(AcceptableUsePolicyFragment fragment);
}
