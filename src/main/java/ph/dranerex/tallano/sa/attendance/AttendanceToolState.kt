/*
 * Builds an AttendanceState from a time text and date and keeps it across recomposition and
 * saved-instance restoration.
 */
package ph.dranerex.tallano.sa.attendance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import java.time.LocalDate

@Composable
internal fun rememberAttendanceToolState(
    timeText: String?,
    date: LocalDate,
): AttendanceState {
    // Keying on timeText and date throws away the saved state whenever either value changes.
    return rememberSaveable(timeText, date, saver = AttendanceState.saver(timeText, date)) {
        AttendanceState(
            attendanceApi = timeText,
            date = date
        )
    }
}
