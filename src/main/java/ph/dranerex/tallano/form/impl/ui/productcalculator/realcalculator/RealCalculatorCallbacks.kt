package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator

import calculator.CalculatorActions

/**
 * Adds this screen's two reload triggers to the shared calculator actions.
 */
interface RealCalculatorCallbacks : CalculatorActions {
    fun refresh()
    fun onCommodityCatalogRefresh()
}
