/*
 * Wraps the top-level list of answered main questions; the list itself is required.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerDetailList(
    val mainQuestionAnswers: List<AnswerDetailDto>
)
