/*
 * Converts attendance API responses into presentation models. A response becomes an Attendance
 * whose daily logs become LogEntry values, and each raw time entry becomes a TimeEntry with a
 * mapped status and an optional location. Cut-off responses become a list that always starts with
 * a default cut-off.
 */
package app.attendance.mapper

import ph.dranerex.tallano.attendance.api.data.model.presentation.Attendance
import ph.dranerex.tallano.attendance.api.data.model.presentation.LogEntry
import ph.dranerex.tallano.attendance.api.data.model.presentation.TimeEntry
import ph.dranerex.tallano.attendance.api.navigation.view.entries.LogEntryStatus
import ph.dranerex.tallano.attendance.impl.data.model.api.response.AttendanceCutOffResponse
import ph.dranerex.tallano.attendance.impl.data.model.api.response.AttendanceResponse
import ph.dranerex.tallano.attendance.impl.data.model.api.response.TimeEntryResponse
import ph.dranerex.tallano.attendance.impl.data.model.api.response.TimeLogResponse
import ph.dranerex.tallano.attendance.impl.data.model.presentation.AttendanceCutOff

/**
 * fullName joins first and last name with one space, so "Ana" and "Cruz" give "Ana Cruz". Logs
 * keep their response order.
 */
internal fun AttendanceResponse.toAttendance(): Attendance {
    return Attendance(
        employeeCode = employeeCode,
        fullName = "$firstName $lastName",
        logEntries = logs.map { it.toLogEntry() }
    )
}

private fun TimeLogResponse.toLogEntry(): LogEntry {
    // A null or empty list gives NoRecord. A non-empty list whose statuses all fail to parse still
    // gives a Record, with an empty timeEntries list.
    return if (timeEntries.isNullOrEmpty()) {
        LogEntry.NoRecord(date = scheduleDate)
    } else {
        LogEntry.Record(
            date = scheduleDate,
            timeEntries = timeEntries.toTimeEntries(),
        )
    }
}

/**
 * Treats null, "" and the literal text "null" alike as absent, so "null" becomes null while
 * "121.05" passes through unchanged.
 */
private fun String?.emptyToNull(): String? {
    return if (this.isNullOrEmpty() || this == "null") null else this
}

private fun TimeEntry.TimeEntryType.toPresentationStatus(): LogEntryStatus {
    // There is no else branch, so adding a TimeEntryType value stops compilation until it is
    // mapped here.
    return when (this) {
        TimeEntry.TimeEntryType.ClockIn -> LogEntryStatus.ClockedIn
        TimeEntry.TimeEntryType.ClockOut -> LogEntryStatus.ClockedOut
        TimeEntry.TimeEntryType.BreakIn -> LogEntryStatus.BreakIn
        TimeEntry.TimeEntryType.BreakOut -> LogEntryStatus.BreakOut
        TimeEntry.TimeEntryType.Leave -> LogEntryStatus.OnLeave
        TimeEntry.TimeEntryType.HalfDayLeave -> LogEntryStatus.HalfDayLeave
        TimeEntry.TimeEntryType.RestDay -> LogEntryStatus.RestDay
        TimeEntry.TimeEntryType.PreventiveSuspension -> LogEntryStatus.PreventiveSuspension
    }
}

internal fun List<AttendanceCutOffResponse>.toCutOffs(): List<AttendanceCutOff> {
    // The default cut-off comes first even when the response list is empty, which then yields a
    // one-element list. Response items follow in their original order.
    return listOf(AttendanceCutOff.createDefault()) + this.map { AttendanceCutOff(it.startDate, it.endDate) }
}

private fun List<TimeEntryResponse>.toTimeEntries(): List<TimeEntry> {
    return mapNotNull { entry ->
        val type = TimeEntry.TimeEntryType.fromStatus(entry.status) ?: return@mapNotNull null

        TimeEntry(
            imagePath = entry.imagePath,
            briretro = entry.briretro?.name,
            status = type.toPresentationStatus(),
            clockTime = entry.clockTime,
            location = createLocation(
                longitude = entry.longitude.emptyToNull(),
                latitude = entry.latitude.emptyToNull(),
            ),
        )
    }
}

private fun createLocation(longitude: String?, latitude: String?): TimeEntry.Location? {
    // A location is built only when both coordinates survive emptyToNull. If one is missing, the
    // other is discarded too.
    return if (longitude == null || latitude == null) {
        null
    } else {
        TimeEntry.Location(
            longitude = longitude,
            latitude = latitude,
        )
    }
}
