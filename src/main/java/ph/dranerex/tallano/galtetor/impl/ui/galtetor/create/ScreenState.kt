/*
 * Holds the create screen's POS choices, selection and visit date and time. The defaults are an
 * empty list, no selection, index 0, and the device's date and time at construction.
 */
package ph.dranerex.tallano.galtetor.impl.ui.galtetor.create

import app.pos.visit.PosCode
import base.BaseState
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

sealed class ScreenState : BaseState() {
    data class Screen(
        val availablePos: List<PosCode> = emptyList(),
        val selectedPos: PosCode? = null,
        val selectedPosIndex: Int = 0,
        val currentDate: LocalDate = LocalDate.now(ZoneId.systemDefault()),
        val currentTime: LocalTime = LocalTime.now(ZoneId.systemDefault())
    ) : ScreenState() {
        val hasSelectedPos: Boolean
            get() = selectedPos != null
    }
}
