/*
 * Builds TimeEntryInfo from a time entry response, resolving the attendance type via
 * AttendanceType.fromApi.
 */
package mappers

import ph.dranerex.tallano.sa.attendance.AttendanceType
import ph.dranerex.tallano.sa.data.presentation.TimeEntryInfo
import ph.dranerex.tallano.sa.data.response.TimeEntryResponse

fun TimeEntryResponse.toTimeEntryInfo() =
    TimeEntryInfo(
        attendanceType = AttendanceType.fromApi(this.type),
        message = message,
        clockTime = clockTime,
    )
