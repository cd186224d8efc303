/*
 * Defines the events a create screen emits as subtypes of a sealed UiState class, so a consumer's
 * when over them can be exhaustive.
 */
package ph.dranerex.tallano.galtetor.impl.ui.galtetor.create

import app.injection.UiState
import app.pos.visit.PosCode
import java.time.LocalDate
import java.time.LocalTime

sealed class GalteTorCreateEvent : UiState() {
    data class SelectPos(val availablePosNames: List<String>, val selectedIndex: Int) :
        GalteTorCreateEvent()

    data class SetSelectedPos(val selectedPos: PosCode) : GalteTorCreateEvent()

    data class UpdateDateTimeDisplay(
        val visitDate: LocalDate,
        val visitTime: LocalTime
    ) : GalteTorCreateEvent()

    data class ShowDatePicker(val visitDate: LocalDate) : GalteTorCreateEvent()

    data class ShowTimePicker(val visitTime: LocalTime) : GalteTorCreateEvent()

    /**
     * Events without a payload are data objects, so each is a single instance with a readable
     * toString and equality by type.
     */
    data object OnSalesroomsFetched : GalteTorCreateEvent()

    data object CreateSuccessful : GalteTorCreateEvent()
}
