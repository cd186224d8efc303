/*
 * Holds the real calculator screen's state as an immutable data class that extends
 * CalculatorState. Both asynchronous results start as UiResult.Loading, and every nullable field
 * starts as null.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator

import calculator.CalculatorState
import calculator.UiResult
import ph.dranerex.tallano.form.impl.model.presentation.Cart
import ph.dranerex.tallano.form.impl.model.presentation.CommodityCatalog
import ph.dranerex.tallano.form.impl.model.presentation.Downpayment
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram
import ph.dranerex.tallano.form.impl.model.presentation.Briretro

/**
 * isDisclaimerVisible is the only property that does not override CalculatorState; it defaults to
 * false.
 */
data class RealCalculatorState(
    val isDisclaimerVisible: Boolean = false,
    override val installmentPlanUiState: UiResult<InstallmentPlan> = UiResult.Loading,
    override val insuranceProgramsUiState: UiResult<List<InsuranceProgram>> = UiResult.Loading,
    override val briretro: Briretro? = null,
    override val noBriretroMessage: String? = null,
    override val cartErrorMessage: String? = null,
    override val commodityCatalog: CommodityCatalog? = null,
    override val cart: Cart? = null,
    override val downpayment: Downpayment? = null,
) : CalculatorState() {

    /**
     * These two getters return the overridden fields under other names. They have no backing
     * field, so they take no part in equals, hashCode or copy.
     */
    val insuranceProgramsState get() = insuranceProgramsUiState
    val installmentPlanState get() = installmentPlanUiState


}
