/*
 * Contract that HiltFragmentBase casts its generated component to for injecting a LoginFragment.
 */
package ph.dranerex.tallano.login.impl.ui;

public interface LoginFragmentInjector {
  void injectLoginFragment(LoginFragment fragment);
}
