/*
 * Reports the feature as enabled: isEnabled always returns true.
 */
package ph.dranerex.tallano.galtetor.impl.ui.galtetor.update;

public final class UpdateScheduleFeatureFlag {
  public static boolean isEnabled() {
    return true;
  }
}
