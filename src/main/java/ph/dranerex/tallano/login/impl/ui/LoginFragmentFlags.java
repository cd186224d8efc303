/*
 * Feature switch for the login fragment; isEnabled always returns true.
 */
package ph.dranerex.tallano.login.impl.ui;

public final class LoginFragmentFlags {
  public static boolean isEnabled() {
    return true;
  }
}
