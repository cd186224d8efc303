/*
 * isEnabled takes no input, reads no state and always returns true.
 */
package ph.dranerex.tallano.dsm.impl.main;

public final class MainFeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}
