/*
 * Models a day's log as either a date with no record or a date with time entries; both variants
 * serialize the date through LocalDateSerializer and can travel as Parcelables.
 */
package ph.dranerex.tallano.attendance.api.data.model.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import codec.time.LocalDateSerializer
import java.time.LocalDate

@Serializable
sealed interface LogEntry : Parcelable {
    val date: LocalDate

    @Serializable
    @Parcelize
    data class NoRecord(
        @Serializable(with = LocalDateSerializer::class) override val date: LocalDate
    ) : LogEntry

    @Serializable
    @Parcelize
    data class Record(
        @Serializable(with = LocalDateSerializer::class) override val date: LocalDate,
        val timeEntries: List<TimeEntry>
    ) : LogEntry {
        /**
         * Throws NoSuchElementException when timeEntries is empty, and Attendance.entryKind reads
         * this entry.
         */
        val firstTimeEntry get() = timeEntries.first()
    }
}
