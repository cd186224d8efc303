package ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator

import android.view.View
import ph.dranerex.tallano.form.impl.model.presentation.Commodity
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram

/**
 * What the marketing calculator screen does for its list. The fragment implements the screen
 * actions; the list's taps (the controller's names) lead to them.
 */
interface MarketingCalculatorCallback {
    fun onCommodityClicked(commodity: Commodity)
    fun onRetry()
    fun onRecalculate()
    fun onAddProductClicked()
    fun onContinue()
    fun onStateUpdated()
    fun onInfoClicked()
    fun onPlanSelected(term: InstallmentPlan.Term)
    fun onFieldClicked(view: View, text: String)
    fun onDismiss()
    fun onPlanConfirmed(product: InstallmentPlan.Product)
    fun onInsuranceProgramSelected(insuranceProgram: InsuranceProgram)
    fun onSearchChanged(payment: String)

    /** Both briretro taps open the briretro choice. */
    fun onBriretroClicked() = onContinue()
    fun onChangeBriretroClicked() = onContinue()
    fun onEditProductClicked(commodity: Commodity) = onCommodityClicked(commodity)
    fun onPaymentTextChanged(payment: String) = onSearchChanged(payment)
    fun onCalculatePlansClicked() = onRecalculate()
    fun onRetryVasClicked() = onRetry()
    fun onTermClicked(term: InstallmentPlan.Term) = onPlanSelected(term)
    /** A tapped product is quoted and its insurance programs loaded. */
    fun onProductClicked(product: InstallmentPlan.Product) = onPlanConfirmed(product)
    fun onProductNameClicked(view: View, name: String) = onFieldClicked(view, name)
    fun onCustomizeClicked(program: InsuranceProgram) = onInsuranceProgramSelected(program)
    /** Confirming the monthly installment goes on with the selected product. */
    fun onConfirmClicked() = onStateUpdated()
}
