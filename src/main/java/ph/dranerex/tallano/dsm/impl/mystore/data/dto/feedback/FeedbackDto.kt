/*
 * Holds a feedback record's id, an optional insertion time with offset and an optional status
 * string.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class FeedbackDto(
    val id: Int,
    val dtimeInserted: OffsetDateTime?,
    val statusFeedback: String?)
