/*
 * Extends the calculator action contract with one added callback for state updates.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator

import calculator.CalculatorActions

interface BooleanFunctionAdapter : CalculatorActions {
    fun onStateUpdated()
}
