/*
 * Immutable plan with an offer code, insurance programs and price amounts; among the amounts, only
 * installment and finance amount are non-null.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import java.math.BigDecimal

data class RealConfirmVasPlan(
    val offerCode: String,
    val insurancePrograms: List<InsuranceProgram>,
    val goodsPrice: BigDecimal?,
    val specialDiscount: BigDecimal?,
    val discountedGoodsPrice: BigDecimal?,
    val monthlyInstallmentAmount: BigDecimal,
    val financeAmount: BigDecimal,
    val processingFee: BigDecimal?,
    val monthlyProcessingFee: BigDecimal?,
)
