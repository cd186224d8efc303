/*
 * Holds one submitted answer as question id, answer id and optional text.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackAnswer(
    val idQuestion: Int,
    val idAnswer: Int,
    val textInput: String? = null
)
