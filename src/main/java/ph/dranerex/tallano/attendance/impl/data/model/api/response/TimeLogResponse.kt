package ph.dranerex.tallano.attendance.impl.data.model.api.response

import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * Represents a daily attendance record for an employee.
 * Contains the date and list of time entries for the day.
 */
@JsonClass(generateAdapter = true)
data class TimeLogResponse(
    val scheduleDate: LocalDate,
    val timeEntries: List<TimeEntryResponse>?
)
