/*
 * Holds one answer option with an optional text and optional follow-up questions.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerDto(
    val idAnswer: Int,
    val textAnswer: String?,
    val subQuestions: List<QuestionDto>?
)
