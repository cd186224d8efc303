/*
 * Applies a new down payment text entry to the calculator state: the text is parsed to an amount,
 * checked against the minimum, and the state is marked for recalculation with plans loading.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator

import calculator.Recalculate
import calculator.UiResult.Loading
import app.common.orZero
import money.parseAmount
import java.math.BigDecimal

internal class DownpaymentTextChangedContinuation(
    private val text: String,
    private val viewModel: RealCalculatorViewModel,
) : suspend (RealCalculatorState) -> Unit {
    override suspend fun invoke(state: RealCalculatorState) {
        // A null parse result becomes zero, so the minimum check below always has an amount to
        // compare.
        val downpaymentAmount = text
            .parseAmount()
            .orZero()
        // The update is built from the state passed to invoke, not from the one setState supplies.
        viewModel.setState { _ ->
            withDownpaymentUpdate(
                state = state,
                text = text,
                amount = downpaymentAmount,
                minAmount = state.downpayment?.minAmount,
            )
        }
    }

    private fun withDownpaymentUpdate(
        state: RealCalculatorState,
        text: String,
        amount: BigDecimal,
        minAmount: BigDecimal?,
    ): RealCalculatorState {
        return state.copy(
            insuranceProgramsUiState = Recalculate,
            installmentPlanUiState = Loading,
            downpayment = state.downpayment?.copy(
                amount = text.takeIf(String::isNotEmpty),
                canCalculatePlans = amount >= minAmount!!,
            )
        )
    }
}
