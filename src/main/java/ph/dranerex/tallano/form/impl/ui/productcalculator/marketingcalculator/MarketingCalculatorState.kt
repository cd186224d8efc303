/*
 * Holds the immutable state of the marketing calculator screen as a CalculatorState. The plan and
 * insurance results start as Loading and every other field starts as null. Updates are made by
 * copying with new values.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator

import calculator.CalculatorState
import calculator.UiResult
import ph.dranerex.tallano.form.impl.model.presentation.Cart
import ph.dranerex.tallano.form.impl.model.presentation.CommodityCatalog
import ph.dranerex.tallano.form.impl.model.presentation.Downpayment
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram
import ph.dranerex.tallano.form.impl.model.presentation.Briretro

/**
 * A null sessionId stands for a calculation that has no session yet.
 */
data class MarketingCalculatorState(
    val sessionId: String? = null,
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
     * Both aliases return the same object as the overridden property, not a copy.
     */
    val insuranceProgramsState get() = insuranceProgramsUiState
    val installmentPlanState get() = installmentPlanUiState

    /**
     * Returns true only for Success; Loading and any other UiResult give false.
     */
    fun isInsuranceProgramsLoaded(): Boolean {
        return insuranceProgramsUiState is UiResult.Success
    }
}
