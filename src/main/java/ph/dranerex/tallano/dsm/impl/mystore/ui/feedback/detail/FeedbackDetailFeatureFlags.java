/*
 * isEnabled takes no input, reads no state and always returns true.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.detail;

public final class FeedbackDetailFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
