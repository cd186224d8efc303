/*
 * Declares the actions VasPlanFragment calls into. Subclasses must implement fetching, plan clicks
 * and confirm, while error handling defaults to doing nothing.
 */
package fendazo

import androidx.lifecycle.SavedStateHandle
import application.form.ApplicationFormBaseDataFlow
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram

abstract class VasPlanViewModel(
    savedStateHandle: SavedStateHandle,
    defaultState: VasPlanState,
) : ApplicationFormBaseDataFlow(
    defaultState,
    savedStateHandle,
) {
    abstract fun fetchPlans()
    abstract fun onPlanClicked(program: InsuranceProgram)
    abstract fun onConfirm()
    open fun onError(e: Throwable?) {}
}
