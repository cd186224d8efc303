/*
 * Holds the Compose UI state of the attendance screen for one date and the last status string from
 * the API. Its observable fields are flags for the selfie, loading, the camera and the chosen
 * type, plus formatted date and time text. The list of next allowed actions is derived from that
 * status, and each enabled flag is gated by the time-window check. The default pair is used unless
 * the date is today and the status is non-null. The companion saver persists only the four mutable
 * flags and rebuilds everything else from the constructor arguments.
 */
package ph.dranerex.tallano.sa.attendance

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import attendance.model.AttendanceTypeItem
import app.util.formatTemporal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

internal class AttendanceState(
    private val attendanceApi: String?,
    private val date: LocalDate,
) {

    var dateText by mutableStateOf("")
        private set

    var timeText by mutableStateOf("")
        private set

    var isSelfieTaken by mutableStateOf(false)

    var isLoading by mutableStateOf(false)

    var isCameraOpen by mutableStateOf(false)

    var selectedType: AttendanceType? by mutableStateOf(null)

    /**
     * Computed once at construction, so its ClockIn flag reflects the clock and date at that
     * moment; used whenever no status-specific list applies.
     */
    private val defaultActions = listOf(
        AttendanceTypeItem(AttendanceType.ClockIn, isEnabled = LocalDate.now() != date && isWithinAttendanceWindow()),
        AttendanceTypeItem(AttendanceType.BreakIn, isEnabled = false),
    )

    val actions by derivedStateOf {
        val now = LocalDate.now()
        val isCurrentDate = now == date
        if (!isCurrentDate) return@derivedStateOf defaultActions

        // A null status yields the defaults, while a non-null string that matches no entry makes
        // fromApi throw.
        val currentStatus = attendanceApi
            ?.let { AttendanceType.fromApi(it) }
            ?: return@derivedStateOf defaultActions

        when (currentStatus) {
            AttendanceType.ClockIn ->
                listOf(
                    AttendanceTypeItem(AttendanceType.ClockOut, isWithinAttendanceWindow()),
                    AttendanceTypeItem(AttendanceType.BreakIn, isWithinAttendanceWindow()),
                )
            // Example: status "BREAK_IN" on today's date gives ClockOut disabled and BreakOut
            // enabled only inside the window.
            AttendanceType.BreakIn ->
                listOf(
                    AttendanceTypeItem(AttendanceType.ClockOut, isEnabled = false),
                    AttendanceTypeItem(AttendanceType.BreakOut, isWithinAttendanceWindow()),
                )
            AttendanceType.BreakOut ->
                listOf(
                    AttendanceTypeItem(AttendanceType.ClockOut, isWithinAttendanceWindow()),
                    AttendanceTypeItem(AttendanceType.BreakIn, isEnabled = false),
                )
            AttendanceType.ClockOut -> defaultActions
        }
    }

    // Actions are allowed at or before 01:00 and at or after 06:00
    private fun isWithinAttendanceWindow(): Boolean {
        val now = LocalTime.now()
        val start = LocalTime.parse("01:00:00")
        val end = LocalTime.parse("06:00:00")

        // Example: at 03:30 the time is after 01:00 and before 06:00, so both tests fail and the
        // result is false; at 00:45 the first test passes and the result is true.
        return !now.isAfter(start) || !now.isBefore(end)
    }

    init {
        refreshDateTime()
    }

    fun refreshDateTime() {
        val now = LocalDateTime.now()
        dateText = now.formatTemporal("EEEE - MMMM d, yyyy")
        timeText = now.formatTemporal("hh:mm a")
    }

    companion object {
        fun saver(attendanceApi: String?, date: LocalDate): Saver<AttendanceState, Any> =
            listSaver(
                save = { state ->
                    listOf(
                        state.isSelfieTaken,
                        state.isLoading,
                        state.isCameraOpen,
                        state.selectedType
                    )
                },
                restore = { list ->
                    AttendanceState(attendanceApi, date).apply {
                        // Indices must match the order of the save list above; dateText and
                        // timeText are not saved but are refilled by the constructor's init block.
                        isSelfieTaken = list[0] as Boolean
                        isLoading = list[1] as Boolean
                        isCameraOpen = list[2] as Boolean
                        selectedType = list[3] as AttendanceType?
                    }
                },
            )
    }
}
