/*
 * Contract VerifyOtpBaseFragment casts its generated component to for injecting a
 * LoginVerifyOtpFragment.
 */
package ph.dranerex.tallano.login.impl.ui.otp.verification;

public interface VerifyOtpInjector {
  void injectVerifyOtpFragment(LoginVerifyOtpFragment fragment);
}
