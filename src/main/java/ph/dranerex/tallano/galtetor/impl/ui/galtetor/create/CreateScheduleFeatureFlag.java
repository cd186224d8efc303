/*
 * Reports the feature as enabled: isEnabled always returns true.
 */
package ph.dranerex.tallano.galtetor.impl.ui.galtetor.create;

public final class CreateScheduleFeatureFlag {
  public static boolean isEnabled() {
    return true;
  }
}
