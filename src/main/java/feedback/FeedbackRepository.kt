/*
 * Suspend and paging contract for feedback: fetching survey questions, paging a store's feedback
 * list, loading one feedback's answers and submitting new feedback, implemented by
 * FeedbackRepositoryImpl over FeedbackApi.
 */
package feedback

import androidx.paging.PagingData
import app.survey.model.Question
import app.survey.model.SubQuestion
import kotlinx.coroutines.flow.Flow
import ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback.SubmitFeedback
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.feedback.Feedback

interface FeedbackRepository {
    suspend fun getQuestionList(): List<Question>

    fun getAnswerDetailPager(brireTroCode: String?): Flow<PagingData<Feedback>>

    suspend fun getAnswerDetailList(brireTroCode: String?, id: Int): List<SubQuestion>

    suspend fun submitFeedback(feedback: SubmitFeedback)
}
