/*
 * Feature switch whose isEnabled always returns true, with no conditions.
 */
package ph.dranerex.tallano.dsm.impl.contracts.reason;

public final class ReasonFragmentFeature {
  public static boolean isEnabled() {
    return true;
  }
}
