/*
 * Feature switch whose isEnabled always returns true.
 */
package ph.dranerex.tallano.login.impl.ui.otp.option;

public final class VerificationOptionFragmentFlags {
  public static boolean isEnabled() {
    return true;
  }
}
