/*
 * isEnabled takes no input, reads no state and always returns true.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.create;

public final class NewFeedbackFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
