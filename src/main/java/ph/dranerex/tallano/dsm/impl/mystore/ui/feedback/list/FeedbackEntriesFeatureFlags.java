/*
 * isEnabled takes no input, reads no state and always returns true.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.list;

public final class FeedbackEntriesFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
