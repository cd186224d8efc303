package calculator

import android.view.View
import ph.dranerex.tallano.form.impl.model.presentation.Commodity
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram

/**
 * Interface defining actions that can be performed on the Product Calculator screen.
 */
interface CalculatorActions {
    /**
     * Called when user selects a different commodity.
     */
    fun onCommodityClicked(commodity: Commodity)

    /**
     * Called when user taps Recalculate button.
     */
    fun onRecalculate()

    /**
     * Called when user taps Continue button.
     */
    fun onContinue()

    /**
     * Called when user taps the info button.
     */
    fun onInfoClicked()

    /**
     * Called when a plan is selected from the list.
     * @param term The installment term data of the selected plan
     */
    fun onPlanSelected(term: InstallmentPlan.Term)

    /**
     * Called when a field is clicked.
     */
    fun onFieldClicked(view: View, fieldName: String)

    /**
     * Called when user taps the retry button.
     */
    fun onRetry()

    /**
     * Called when user confirms a specific installment product.
     */
    fun onPlanConfirmed(product: InstallmentPlan.Product)

    /**
     * Takes no arguments, so an implementation must read whatever state it needs from its own
     * fields rather than from the caller.
     */
    fun onDismiss()

    /**
     * Handle insurance program selection.
     */
    fun onInsuranceProgramSelected(program: InsuranceProgram)

    /**
     * Called when search text changes.
     *
     * @param query The search query (can be null if cleared)
     */
    fun onSearchChanged(query: String?)
}
