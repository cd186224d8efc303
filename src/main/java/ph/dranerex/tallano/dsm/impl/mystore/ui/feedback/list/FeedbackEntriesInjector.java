/*
 * FeedbackEntriesBaseFragment casts its generated component to this interface and calls it once,
 * on first attach.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.list;

public interface FeedbackEntriesInjector {
  void injectFeedbackEntriesFragment(FeedbackEntriesFragment feedbackEntriesFragment);
}
