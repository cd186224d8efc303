/*
 * Holds the schedule screen's UI state: DisplayState keeps a chosen date with its schedules, and
 * CreateState keeps only the date for creating one.
 */
package ph.dranerex.tallano.galtetor.impl.ui.galtetor

import app.injection.UiState
import java.time.LocalDate
import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule

internal sealed class GalteTorScheduleState : UiState() {
    data class DisplayState(
        val selectedDate: LocalDate,
        val schedules: List<GalteTorSchedule>
    ) : GalteTorScheduleState()

    data class CreateState(val selectedDate: LocalDate) : GalteTorScheduleState()
}
