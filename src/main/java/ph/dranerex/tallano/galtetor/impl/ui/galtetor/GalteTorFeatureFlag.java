/*
 * Reports the feature as enabled: isEnabled always returns true.
 */
package ph.dranerex.tallano.galtetor.impl.ui.galtetor;

public final class GalteTorFeatureFlag {
  public static boolean isEnabled() {
    return true;
  }
}
