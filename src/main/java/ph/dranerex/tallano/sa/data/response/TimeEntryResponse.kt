package ph.dranerex.tallano.sa.data.response

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * Response model for a time entry
 */
@JsonClass(generateAdapter = true)
data class TimeEntryResponse(
    val type: String,
    val clockTime: LocalDateTime,
    val message: String?
)
