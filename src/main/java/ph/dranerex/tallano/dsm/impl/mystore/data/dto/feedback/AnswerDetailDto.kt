/*
 * Holds one answered question with its section, its texts and any nested sub-question answers;
 * only the two ids are required.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerDetailDto(
    val idQuestion: Int,
    val nameSection: String?,
    val textQuestion: String?,
    val idAnswer: Int,
    val textAnswer: String?,
    val textInput: String?,
    val subQuestionAnswers: List<AnswerDetailDto>?
)
