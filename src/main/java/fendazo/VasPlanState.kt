/*
 * Holds the plan screen's loading status, content header, programs and selected program, with a
 * check the fragment uses to enable confirm.
 */
package fendazo

import app.injection.AsyncState
import base.BaseState
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram
import ph.dranerex.tallano.form.impl.model.presentation.ValueAddedServicesPlans

data class VasPlanState(
    val placeholderState: AsyncState = AsyncState.Loading,
    val content: ValueAddedServicesPlans.Content? = null,
    val insurancePrograms: List<InsuranceProgram> = emptyList(),
    val selectedPlan: InsuranceProgram? = null,
) : BaseState() {
    /**
     * True on Success or when any programs exist, so a reload keeps confirm enabled while earlier
     * programs remain.
     */
    fun hasContent(): Boolean = placeholderState is AsyncState.Success || insurancePrograms.isNotEmpty()
}
