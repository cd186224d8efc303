/*
 * Holds the product calculator's screen state: the async plan and insurance results as UiResult
 * values, plus the chosen briretro, cart, catalog and downpayment. The derived getters unwrap a
 * UiResult only when it is Success, so Loading, Idle or Error all read as null.
 */
package calculator

import app.common.orZero
import java.math.BigDecimal
import ph.dranerex.tallano.form.impl.model.presentation.Cart
import ph.dranerex.tallano.form.impl.model.presentation.CommodityCatalog
import ph.dranerex.tallano.form.impl.model.presentation.Downpayment
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram
import ph.dranerex.tallano.form.impl.model.presentation.Briretro
import base.BaseState

open class CalculatorState(
    open val installmentPlanUiState: UiResult<InstallmentPlan> = UiResult.Loading,
    open val insuranceProgramsUiState: UiResult<List<InsuranceProgram>> = UiResult.Loading,
    open val briretro: Briretro? = null,
    open val noBriretroMessage: String? = null,
    open val cartErrorMessage: String? = null,
    private val productCode: String? = null,
    private val referenceNumber: String? = null,
    open val commodityCatalog: CommodityCatalog? = null,
    open val cart: Cart? = null,
    open val downpayment: Downpayment? = null
): BaseState() {

    /**
     * True only when cart, its details and its commodities are all non-null and the list has at
     * least one item.
     */
    val hasCartCommodities: Boolean
        get() = !cart?.details?.commodities.isNullOrEmpty()

    /**
     * Convenience getter for Insurance Programs list.
     */
    val insurancePrograms: List<InsuranceProgram>?
        get() = (insuranceProgramsUiState as? UiResult.Success)?.data


    /**
     * Installment plan result
     */
    val installmentPlan: InstallmentPlan?
        get() = (installmentPlanUiState as? UiResult.Success)?.data

    /**
     * Selected installment product
     */
    val selectedInstallmentPlan: InstallmentPlan.Product?
        get() = installmentPlan?.selectedProduct


    /**
     * Depends on installmentPlan, so it is false whenever the plan result is not Success or no
     * product is selected.
     */
    fun hasSelectedInstallmentPlan(): Boolean = selectedInstallmentPlan != null
    /**
     * Current monthly installment amount
     */
    val monthlyInstallmentAmount: BigDecimal
        get() = orZero(selectedInstallmentPlan?.monthlyInstallmentAmount)

    /**
     * Whether cart has valid ID
     */
    fun hasCartId(): Boolean {
        // Checks totalPrice, not an ID field: the result is true exactly when a cart exists and
        // its totalPrice is non-null.
        return cart?.totalPrice != null
    }
}
