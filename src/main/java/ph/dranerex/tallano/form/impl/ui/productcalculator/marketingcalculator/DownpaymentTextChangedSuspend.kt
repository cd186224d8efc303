/*
 * Applies a downpayment text edit to the marketing calculator state, storing the raw text with a
 * plans-allowed flag, setting installment plans to loading and marking insurance programs for
 * recalculation.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator

import calculator.Recalculate
import calculator.UiResult
import money.parseAmount
import ph.dranerex.tallano.form.impl.model.presentation.Downpayment

internal suspend fun MarketingCalculatorViewModel.downpaymentTextChangedSuspend(
    text: String,
    state: MarketingCalculatorState,
) {
    // A null parse result blocks plan calculation, but the raw text is still stored.
    val amount = text.parseAmount()
    val canCalculatePlans = amount != null
    // Builds from the passed state and ignores the current one, so the caller's snapshot wins.
    setState { _ ->
        state.copy(
            downpayment = Downpayment(
                amount = text.takeIf { it.isNotEmpty() },
                canCalculatePlans = canCalculatePlans,
            ),
            installmentPlanUiState = UiResult.Loading,
            insuranceProgramsUiState = Recalculate,
        )
    }
}
