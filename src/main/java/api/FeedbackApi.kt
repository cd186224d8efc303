/*
 * Declares Retrofit suspend endpoints for feedback: a paged list by code, the question-and-answer
 * set, posting a new feedback, and reading one feedback's answers. Path-based methods take the
 * code that fills the braced URL segment.
 */
package api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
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
    @GET("tallano/v1/feedbacks/{brireTroCode}")
    suspend fun fetchFeedbacks(
        @Path("brireTroCode") brireTroCode: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): BaseResponse<Paged<FeedbackDto>>

    /**
     * Returns the question set in a DataResponse wrapper, not the BaseResponse used by the paged
     * and submit calls.
     */
    @GET("tallano/v1/question-answer")
    suspend fun fetchQuestionAnswers(): DataResponse<QuestionListDto>

    /**
     * The body is serialized by the converter configured on the Retrofit instance, and the reply
     * wraps an Int.
     */
    @POST("tallano/v1/feedbacks")
    suspend fun submitFeedback(@Body feedback: SubmitFeedback): BaseResponse<Int>

    /**
     * Each Path name must match its braced placeholder exactly, or the path is not filled.
     */
    @GET("tallano/v1/feedbacks/{brireTroCode}/feedback-answers/{id}")
    suspend fun fetchFeedbackAnswers(
        @Path("brireTroCode") brireTroCode: String,
        @Path("id") id: Int
    ): DataResponse<AnswerDetailList>

}
