/*
 * Backs FeedbackRepository with FeedbackApi, mapping response DTOs to survey models and wrapping
 * FeedbackPagingSource in a Pager flow for the feedback list.
 */
package feedback

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.Pager
import api.FeedbackApi
import app.survey.model.Question
import app.survey.model.SubQuestion
import feedback.mapper.toAnswerDetail
import feedback.mapper.toQuestion
import ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback.SubmitFeedback
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.feedback.Feedback

internal class FeedbackRepositoryImpl(private val feedbackService: FeedbackApi) : FeedbackRepository {

    /**
     * Returns a fresh source on every call, because the Pager calls the factory again after
     * invalidation and a PagingSource cannot be reused once it is invalidated.
     */
    private fun createPagingSource(brireTroCode: String?): PagingSource<Int, Feedback> {
        return FeedbackPagingSource(feedbackService, brireTroCode)
    }

    override suspend fun getQuestionList(): List<Question> {
        val response = feedbackService.fetchQuestionAnswers()
        return response.data.questions.map { it.toQuestion() }
    }

    /**
     * pageSize 5 sets the Pager's load hints, but FeedbackPagingSource still fetches PAGING_LIMIT
     * items per request. Placeholders are off, so the list holds only loaded items.
     */
    override fun getAnswerDetailPager(brireTroCode: String?) = Pager(
        config = PagingConfig(
            pageSize = 5,
            enablePlaceholders = false),
        pagingSourceFactory = { createPagingSource(brireTroCode = brireTroCode) }
    ).flow

    override suspend fun getAnswerDetailList(brireTroCode: String?, id: Int): List<SubQuestion> {
        // The pager reports a null code as a LoadResult.Error, but this method throws the
        // exception to its caller.
        val brireTroCode = brireTroCode ?: throw Exception("Sales room code is null")
        val response = feedbackService.fetchFeedbackAnswers(
            brireTroCode = brireTroCode,
            id = id
        )

        return response.data.mainQuestionAnswers.map { it.toAnswerDetail() }
    }

    override suspend fun submitFeedback(feedback: SubmitFeedback) {
        feedbackService.submitFeedback(feedback = feedback)
    }
}
