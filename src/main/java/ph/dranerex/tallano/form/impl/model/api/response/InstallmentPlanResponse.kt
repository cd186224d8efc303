/*
 * Models the installment-offer payload: a response with a best-offer limit, a displayed-offer
 * limit, a down payment, a minimum cash payment and a list of plans. Each plan carries its codes,
 * terms, interest, fees, prices, and finance and monthly amounts.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import java.math.BigDecimal
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstallmentPlanResponse(
    val maxBestLimit: Int,
    val maxDisplayedOffer: Int = 0,
    val downPayment: BigDecimal?,
    val minCashPayment: BigDecimal = BigDecimal.ZERO,
    val installmentPlans: List<InstallmentPlan> = emptyList()
) {

    /**
     * One offer in the list. When a key is absent, a field with a default takes that default
     * (isEnabled true, minCashPaymentRate zero), and a nullable field without a default becomes
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class InstallmentPlan(
        val code: String,
        val variantCode: String,
        val offerCode: String,
        val offerId: String?,
        val name: String,
        val productType: String?,
        val paymentCondition: String?,
        val preference: Int,
        val terms: Int,
        val interest: Double,
        val isBest: Boolean?,
        val isEnabled: Boolean = true,
        val minCashPaymentRate: BigDecimal = BigDecimal.ZERO,
        val downpaymentAmount: BigDecimal?,
        val processingFee: BigDecimal?,
        val monthlyProcessingFee: BigDecimal?,
        val addOnRate: BigDecimal?,
        val goodsPrice: BigDecimal?,
        val specialDiscount: BigDecimal?,
        val discountedGoodsPrice: BigDecimal?,
        val financeAmount: BigDecimal,
        val monthlyInstallmentAmount: BigDecimal
    )
}
