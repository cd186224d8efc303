/*
 * Holds the submit-attendance screen state in Compose snapshot state. It covers the displayed date
 * and time text, the chosen room, the time entry info, and two values derived from the room.
 * Construction and updateDateTime set both texts from the current clock. The Saver keeps only the
 * room and the time entry info. rememberSubmitAttendanceState creates or restores a single
 * instance through rememberSaveable.
 */
package app.attendance.submit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import app.util.formatTemporal
import java.time.LocalDateTime
import ph.dranerex.tallano.sa.data.presentation.TimeEntryInfo
import ph.dranerex.tallano.briretro.api.data.presentation.BrireTro

class SubmitAttendanceState {
    var dateText by mutableStateOf("")
        private set

    var timeText by mutableStateOf("")
        private set

    var selectedBrireTro by mutableStateOf<BrireTro?>(null)

    var timeEntryInfo by mutableStateOf<TimeEntryInfo?>(null)

    /**
     * Both derived values recompute only when selectedBrireTro changes, and brireTroName is empty
     * when no room is chosen.
     */
    val hasSelectedBrireTro by derivedStateOf { selectedBrireTro != null }

    val brireTroName by derivedStateOf { selectedBrireTro?.name.orEmpty() }

    init {
        updateDateTime()
    }

    fun updateDateTime() {
        // One clock reading feeds both texts, so the date and the time always describe the same
        // moment.
        val dateTime = LocalDateTime.now()
        dateText = dateTime.formatTemporal("EEEE - MMMM d, yyyy")
        timeText = dateTime.formatTemporal("hh:mm a")
    }

    companion object {
        val Saver: Saver<SubmitAttendanceState, Any>
            get() = listSaver(
                save = { value ->
                    value.run {
                        // Restore depends on this order, reading index 0 as the room and index 1
                        // as the time entry info. Both values must be storable by the saveable
                        // state registry.
                        listOf(selectedBrireTro, timeEntryInfo)
                    }
                },
                restore = { value ->
                    SubmitAttendanceState().apply {
                        // Restore builds a fresh state, so init runs again and the date and time
                        // show the restore moment rather than the saved one.
                        selectedBrireTro = value[0] as BrireTro?
                        timeEntryInfo = value[1] as TimeEntryInfo?
                    }
                }
            )
    }
}

@Composable
fun rememberSubmitAttendanceState(): SubmitAttendanceState {
    return rememberSaveable(saver = SubmitAttendanceState.Saver) {
        createSubmitAttendanceState()
    }
}

private fun createSubmitAttendanceState(): SubmitAttendanceState {
    return SubmitAttendanceState()
}
