/*
 * Feature switch whose isEnabled always returns true.
 */
package ph.dranerex.tallano.login.impl.ui.otp.verification;

public final class VerifyOtpFragmentFlags {
  public static boolean isEnabled() {
    return true;
  }
}
