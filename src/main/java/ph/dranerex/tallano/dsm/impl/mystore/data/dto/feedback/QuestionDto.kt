/*
 * Holds one question's section, text, type and required-flag strings plus its possible answers,
 * each of which can nest further questions.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionDto(
    val idQuestion: Int,
    val nameSection: String?,
    val textQuestion: String?,
    val typeObject: String?,
    val flagRequired: String?,
    val answers: List<AnswerDto>?
)
