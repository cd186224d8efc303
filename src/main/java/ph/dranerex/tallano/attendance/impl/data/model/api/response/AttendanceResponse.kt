package ph.dranerex.tallano.attendance.impl.data.model.api.response

import com.squareup.moshi.JsonClass

/**
 * Data class representing the attendance response.
 */
@JsonClass(generateAdapter = true)
data class AttendanceResponse(
    val employeeCode: String,
    val firstName: String,
    val lastName: String,
    val logs: List<TimeLogResponse>
)
