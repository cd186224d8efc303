/*
 * Declares the one-off events the update-schedule screen emits as UiState subclasses; because the
 * class is sealed, a when over these events can cover every case without an else branch.
 */
package ph.dranerex.tallano.galtetor.impl.ui.galtetor.update

import app.injection.UiState
import app.pos.visit.PosCode
import java.time.LocalDate
import java.time.LocalTime
import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule

internal sealed class UpdateEvent : UiState() {
    data class UpdateDateTimeDisplay(
        val visitDate: LocalDate,
        val visitTime: LocalTime
    ) : UpdateEvent()

    data class ShowDatePicker(
        val visitDate: LocalDate
    ) : UpdateEvent()

    data class ShowTimePicker(
        val visitTime: LocalTime
    ) : UpdateEvent()

    /**
     * Carries the POS names offered for choosing, together with an index into that same list.
     */
    data class SelectPos(
        val availablePosNames: List<String>,
        val selectedIndex: Int
    ) : UpdateEvent()

    data class SetSelectedPos(
        val selectedPos: PosCode
    ) : UpdateEvent()

    /**
     * qrContent is nullable, so a check-in event can be sent without any scanned content.
     */
    data class CheckIn(
        val qrContent: String?,
        val currentVisitSchedule: GalteTorSchedule
    ) : UpdateEvent()

    data object UpdateSuccessful : UpdateEvent()

    data object CancelSuccessful : UpdateEvent()
}
