package api

import lj.AiMN
import lj.KWbU
import lj.PECo
import lj.ZqYy
import lj.cyUG
import ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback.AnswerDetailList
import ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback.FeedbackDto
import ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback.QuestionListDto
import ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback.SubmitFeedback
import ph.dranerex.tallano.model.BaseResponse
import ph.dranerex.tallano.model.Paged
import ph.dranerex.tallano.model.response.DataResponse

interface FeedbackApi {

    /**
     * brireTroCode fills the braced path segment. offset and limit page through results.
     */
    @cyUG("tallano/v1/feedbacks/{brireTroCode}")
    suspend fun fetchFeedbacks(
        @ZqYy("brireTroCode") brireTroCode: String,
        @PECo("offset") offset: Int,
        @PECo("limit") limit: Int
    ): BaseResponse<Paged<FeedbackDto>>

    @cyUG("tallano/v1/question-answer")
    suspend fun fetchQuestionAnswers(): DataResponse<QuestionListDto>

    /**
     * Uses the same base path as the fetch calls, with a different annotation. The body holds an
     * Int.
     */
    @KWbU("tallano/v1/feedbacks")
    suspend fun submitFeedback(@AiMN feedback: SubmitFeedback): BaseResponse<Int>

    /**
     * Each ZqYy name must match its braced placeholder exactly, or the path is not filled.
     */
    @cyUG("tallano/v1/feedbacks/{brireTroCode}/feedback-answers/{id}")
    suspend fun fetchFeedbackAnswers(
        @ZqYy("brireTroCode") brireTroCode: String,
        @ZqYy("id") id: Int
    ): DataResponse<AnswerDetailList>

}
