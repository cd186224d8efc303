/*
 * Loads feedback for one id from FeedbackRepository and publishes each Result to feedbackList,
 * starting with a loading state. Each call cancels the coroutine of the previous call, so only the
 * latest id keeps writing to the LiveData.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding3.BaseViewModel
import feedback.FeedbackRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.collectLatest
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.feedback.Feedback
import common.result.Result
import common.result.loading
import common.result.asResult

class FeedbackEntriesViewModel(private val feedbackRepository: FeedbackRepository) : BaseViewModel() {

    private val mutableFeedbackList: MutableLiveData<Result<Feedback>> = MutableLiveData()
    val feedbackList: LiveData<Result<Feedback>> = mutableFeedbackList

    private var loadJob: Job? = null

    fun loadFeedbackList(id: String?) {
        // This is set at once, before the coroutine starts, so observers see the loading state
        // right away.
        mutableFeedbackList.value = Result.loading()
        launchWithErrorHandling {
            // The running coroutine's own Job is recorded so that the next loadFeedbackList call
            // can cancel it.
            val job = currentCoroutineContext()[Job]
            loadJob?.cancel()
            loadJob = job
            feedbackRepository.getAnswerDetailPager(id)
                .asResult(viewModelScope)
                .collectLatest {
                    mutableFeedbackList.value = it
                }
        }
    }

}
