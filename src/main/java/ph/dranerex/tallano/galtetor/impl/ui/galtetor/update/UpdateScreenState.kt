/*
 * Holds the update-schedule screen's state as a single Screen case: the schedule being edited, the
 * POS choices and selection, and the date and time shown.
 */
package ph.dranerex.tallano.galtetor.impl.ui.galtetor.update

import base.BaseState
import app.pos.visit.PosCode
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule

internal sealed class UpdateScreenState : BaseState() {
    data class Screen(
        val visitSchedule: GalteTorSchedule,
        val availablePos: List<PosCode> = listOf(),
        val selectedPos: PosCode? = null,
        val selectedPosIndex: Int = 0,
        val currentDate: LocalDate = LocalDate.now(ZoneId.systemDefault()),
        val currentTime: LocalTime = LocalTime.now(ZoneId.systemDefault())
    ) : UpdateScreenState()
}
