/*
 * Contract the generated component is cast to for injecting a LoginVerificationOptionFragment.
 */
package ph.dranerex.tallano.login.impl.ui.otp.option;

public interface VerificationOptionInjector {
  void injectVerificationOptionFragment(LoginVerificationOptionFragment fragment);
}
