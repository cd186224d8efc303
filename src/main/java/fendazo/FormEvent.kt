/*
 * Two screen events; VasPlanFragment navigates up on both, sending a result only on OnConfirmed.
 */
package fendazo

import app.injection.UiState as UiEvent
import ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.VasPlanResult

sealed class FormEvent : UiEvent() {
    data object OnPlanUnchanged : FormEvent()
    data class OnConfirmed(val vasPlanResult: VasPlanResult) : FormEvent()
}
