package ph.dranerex.tallano.attendance.impl.data.model.api.response

import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * Data class representing the attendance cutoff response.
 */
@JsonClass(generateAdapter = true)
data class AttendanceCutOffResponse(
    val startDate: LocalDate,
    val endDate: LocalDate,
)
