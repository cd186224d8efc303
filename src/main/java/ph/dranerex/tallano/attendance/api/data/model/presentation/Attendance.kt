package ph.dranerex.tallano.attendance.api.data.model.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ph.dranerex.tallano.attendance.api.navigation.view.entries.LogEntryStatus

@Serializable
@Parcelize
data class Attendance(
    val employeeCode: String,
    val fullName: String,
    val logEntries: List<LogEntry>
) : Parcelable {
    /**
     * Throws NoSuchElementException when logEntries is empty; entryKind reads it too, so an
     * Attendance needs at least one log entry.
     */
    val firstEntry get() = logEntries.first()

    // Status taken from the first log entry; entries without a record map to NoRecord.
    val entryKind: LogEntryStatus
        get() = when(val entry = firstEntry) {
            is LogEntry.Record -> entry.firstTimeEntry.status
            is LogEntry.NoRecord -> LogEntryStatus.NoRecord
        }
}
