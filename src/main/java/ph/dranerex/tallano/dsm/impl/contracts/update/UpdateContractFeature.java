/*
 * Feature switch: isEnabled returns true unconditionally, so callers never see it off.
 */
package ph.dranerex.tallano.dsm.impl.contracts.update;

public final class UpdateContractFeature {
  public static boolean isEnabled() {
    return true;
  }
}
