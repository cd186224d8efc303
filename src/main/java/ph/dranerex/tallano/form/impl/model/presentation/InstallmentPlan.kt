/*
 * Serializable presentation model of an installment offer: the plan carries products for all
 * terms, the terms themselves, and the current selection. Each Product derives its label and fee
 * rows from its monthly fee, and each Term compares its visible count with its total.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import app.common.orZero
import resources.R
import java.io.Serializable
import java.math.BigDecimal

data class InstallmentPlan(
    val maxBestLimit: Int,
    val downPayment: BigDecimal?,
    val minCashPayment: BigDecimal,
    val maxDisplayedOffer: Int,
    val terms: List<Term>,
    val products: List<Product>,
    val selectedTerm: Term = defaultTerm(),
    val selectedProduct: Product? = null
) : Serializable {

    data class Product(
        val name: String,
        val term: Int,
        val isEnabled: Boolean,
        val code: String,
        val variantCode: String,
        val offerCode: String,
        val offerId: String?,
        val productType: String?,
        val paymentCondition: String?,
        val interestRate: String?,
        val interest: Double,
        val isBest: Boolean,
        val minCashPaymentPercent: String,

        val downpaymentAmount: BigDecimal?,
        val processingFee: BigDecimal?,
        val monthlyProcessingFee: BigDecimal?,
        val goodsPrice: BigDecimal?,
        val specialDiscount: BigDecimal?,
        val discountedGoodsPrice: BigDecimal?,
        val financedAmount: BigDecimal,
        val monthlyInstallmentAmount: BigDecimal
    ) : Serializable {
        /**
         * compareTo ignores scale, so a fee of 0.00 still counts as zero, where equals would not.
         */
        val hasZeroMonthlyFee = orZero(monthlyProcessingFee).compareTo(BigDecimal.ZERO) == 0

        val labelRes = if (hasZeroMonthlyFee) R.string.zero_monthly_fee_label else R.string.monthly_fee_label

        /**
         * Down payment and processing fee rows appear only for zero-fee products that carry those
         * amounts.
         */
        val showDownpaymentAmount = hasZeroMonthlyFee && downpaymentAmount != null
        val showProcessingFee = hasZeroMonthlyFee && processingFee != null
    }

    data class Term(
        val month: Int,
        val lastVisibleProduct: Int,
        val productCount: Int
    ) : Serializable {
        /**
         * With lastVisibleProduct 3 and productCount 5 this is true; with 5 and 5 it is false.
         */
        val hasHiddenProducts: Boolean get() = lastVisibleProduct < productCount
    }
}
