package ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator

import Aa.avBL
import calculator.CalculationPending
import calculator.UiResult
import ph.dranerex.tallano.form.impl.model.presentation.Downpayment

internal suspend fun MarketingCalculatorViewModel.downpaymentTextChangedSuspend(
    text: String,
    state: MarketingCalculatorState,
) {
    // A null bHqT result blocks plan calculation, but the raw text is still stored.
    val amount = avBL.bHqT(text)
    val canCalculatePlans = amount != null
    // Every edit marks the calculation pending and requests recalculation; empty text is stored as
    // null.
    updateState {
        state.copy(
            downpayment = Downpayment(
                amount = text.takeIf { it.isNotEmpty() },
                canCalculatePlans = canCalculatePlans,
            ),
            calculationStatus = CalculationPending,
            uiResult = UiResult.Recalculate,
        )
    }
}
