/*
 * Feature switch whose isEnabled always returns true, with no conditions.
 */
package ph.dranerex.tallano.dsm.impl.dashboard;

public final class DashboardFeature {
  public static boolean isEnabled() {
    return true;
  }
}
