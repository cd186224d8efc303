/*
 * Holds the answer list for one feedback entry: loadAnswerDetails fetches it from the repository
 * inside launchWithErrorHandling and publishes it through answers, which observers can only read.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import feedback.FeedbackRepository
import app.survey.model.SubQuestion
import app.binding3.BaseViewModel

internal class FeedbackDetailViewModel(
    private val feedbackRepository: FeedbackRepository
) : BaseViewModel() {

    private val mutableAnswers = MutableLiveData<List<SubQuestion>>()
    val answers: LiveData<List<SubQuestion>> = mutableAnswers


    /**
     * brireTroCode may be null and goes to the repository unchanged.
     */
    fun loadAnswerDetails(brireTroCode: String?, feedbackId: Int) {
        launchWithErrorHandling {
            // Each call replaces the previous list rather than appending to it; assigning value
            // instead of posting requires this block to run on the main thread.
            mutableAnswers.value = feedbackRepository.getAnswerDetailList(
                brireTroCode,
                feedbackId
            )
        }
    }
}
