/*
 * UI state for the schedule calendar: Screen holds today's date, the schedules grouped by date and
 * the selected date, which default to now and an empty map.
 */
package ph.dranerex.tallano.galtetor.impl.ui.galtetor

import base.BaseState
import java.time.LocalDate
import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule

sealed class GalteTorUiState : BaseState() {
    data class Screen(
        val today: LocalDate = LocalDate.now(),
        val visitSchedules: Map<LocalDate, List<GalteTorSchedule>> = hashMapOf(),
        val currentSelectedDate: LocalDate = LocalDate.now()
    ) : GalteTorUiState() {
        /**
         * Only the selected date is printed, which keeps the schedule map out of logs.
         */
        override fun toString(): String {
            return "Screen(currentSelectedDate=$currentSelectedDate)"
        }
    }
}
