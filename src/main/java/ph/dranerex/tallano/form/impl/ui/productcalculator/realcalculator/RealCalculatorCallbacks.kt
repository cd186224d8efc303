/*
 * Defines the calculator screen's callbacks on top of CalculatorActions. An implementer must
 * supply refresh and six selection or input handlers. Every default method here only forwards,
 * either to one of those handlers or to a CalculatorActions method. A single implementation
 * therefore answers both the inherited action names and the list's tap names.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator

import android.view.View
import calculator.CalculatorActions
import ph.dranerex.tallano.form.impl.model.presentation.Commodity
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram

interface RealCalculatorCallbacks : CalculatorActions {
    fun refresh()
    /**
     * Refreshing the catalog does exactly what a full refresh() does unless an implementer
     * overrides it.
     */
    fun onCommodityCatalogRefresh() = refresh()

    fun onTermSelected(item: InstallmentPlan.Term)
    fun onProductSelected(product: InstallmentPlan.Product)
    fun onPaymentChanged(downPayment: String)
    fun onClose()
    fun onAddProductClicked()
    fun onShowMoreOffer()

    override fun onPlanSelected(term: InstallmentPlan.Term) = onTermSelected(term)
    override fun onPlanConfirmed(product: InstallmentPlan.Product) = onProductSelected(product)
    /**
     * A null query becomes an empty string, so onPaymentChanged never receives null.
     */
    override fun onSearchChanged(query: String?) = onPaymentChanged(query.orEmpty())

    /** The list's taps (the controller's names) lead to the screen actions. */
    fun onRetryInstallmentPlan() = onRecalculate()
    fun onRetryVasClicked() = onRetry()
    fun onCustomizeClicked(program: InsuranceProgram) = onInsuranceProgramSelected(program)
    fun onPaymentTextChanged(downPayment: String) = onPaymentChanged(downPayment)
    fun onCalculatePlansClicked() = onRecalculate()
    fun onTermClicked(term: InstallmentPlan.Term) = onTermSelected(term)
    fun onProductClicked(product: InstallmentPlan.Product) = onProductSelected(product)
    /**
     * The tapped view is passed through unchanged, so onFieldClicked can use it, for example as an
     * anchor.
     */
    fun onProductNameClicked(view: View, name: String) = onFieldClicked(view, name)
    /**
     * Both taps here go to onContinue, so the handler cannot tell a first pick from a change.
     */
    fun onBriretroClicked() = onContinue()
    fun onChangeBriretroClicked() = onContinue()
    fun onEditProductClicked(commodity: Commodity) = onCommodityClicked(commodity)
}
