/*
 * FeedbackDetailBaseFragment casts its generated component to this interface and calls it once, on
 * first attach.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.detail;

public interface FeedbackDetailInjector {
	void injectFeedbackDetailFragment(FeedbackDetailFragment feedbackDetailFragment);
}
