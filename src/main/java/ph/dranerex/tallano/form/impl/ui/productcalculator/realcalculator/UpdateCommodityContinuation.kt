/*
 * Adds a commodity to the cart or removes one, recomputes the cart total from the resulting list,
 * and writes both into the calculator state, marking insurance and installment plans as loading.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator

import calculator.UiResult.Loading
import ph.dranerex.tallano.form.impl.model.presentation.Commodity
import ph.dranerex.tallano.form.impl.ui.productcalculator.cart.CommodityOperation
import java.math.BigDecimal

internal class UpdateCommodityContinuation(
    private val operation: CommodityOperation,
    private val viewModel: RealCalculatorViewModel,
) : suspend (RealCalculatorState) -> Unit {

    override suspend fun invoke(state: RealCalculatorState) {
        // A missing cart or details gives an empty list, so Add then produces a one-item list.
        val oldCommodities = state.cart?.details?.commodities.orEmpty()
        // Delete drops every commodity with the given id, so duplicates are removed together and
        // an unknown id leaves the list unchanged.
        val newCommodities = when (operation) {
            is CommodityOperation.Add -> oldCommodities + operation.commodity
            is CommodityOperation.Delete -> oldCommodities.filter { it.id != operation.id }
        }

        // Sums all prices starting from zero: prices 100 and 250.50 give 350.50, and an empty list
        // gives 0.
        val newTotalPrice = newCommodities.fold(0L.toBigDecimal()) { acc, commodity ->
            acc + commodity.price
        }

        viewModel.setState { _ ->
            updateCommodityState(
                state = state,
                commodities = newCommodities,
                totalPrice = newTotalPrice
            )
        }
    }

    private fun updateCommodityState(
        state: RealCalculatorState,
        commodities: List<Commodity>,
        totalPrice: BigDecimal
    ): RealCalculatorState {
        // Without a cart the new list and total are discarded and cart stays null.
        val cart = state.cart?.let { cart ->
            cart.copy(
                details = cart.details.copy(
                    commodities = commodities
                ),
                totalPrice = totalPrice
            )
        }

        return state.copy(
            insuranceProgramsUiState = Loading,
            installmentPlanUiState = Loading,
            cart = cart
        )
    }
}
