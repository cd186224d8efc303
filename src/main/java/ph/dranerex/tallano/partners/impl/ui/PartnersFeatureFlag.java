/*
 * Reports the feature as enabled: isEnabled always returns true.
 */
package ph.dranerex.tallano.partners.impl.ui;

public final class PartnersFeatureFlag {
  public static boolean isEnabled() {
    return true;
  }
}
