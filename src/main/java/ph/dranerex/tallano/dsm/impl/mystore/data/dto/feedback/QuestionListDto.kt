/*
 * Wraps the question list, which here must not be null.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionListDto(
    val questions: List<QuestionDto>
)
