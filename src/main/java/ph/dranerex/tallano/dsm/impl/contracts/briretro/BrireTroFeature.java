/*
 * Feature switch: isEnabled returns true unconditionally, so callers never see it off.
 */
package ph.dranerex.tallano.dsm.impl.contracts.briretro;

public final class BrireTroFeature {
  public static boolean isEnabled() {
    return true;
  }
}
