/*
 * Groups insurance programs with related amounts; the installment and finance amounts are
 * required, and the price, discount and fee amounts may be null.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import java.math.BigDecimal

data class ValueAddedService(
    val insurancePrograms: List<InsuranceProgram>,
    val monthlyInstallmentAmount: BigDecimal,
    val financeAmount: BigDecimal,
    val goodsPrice: BigDecimal?,
    val specialDiscount: BigDecimal?,
    val discountedGoodsPrice: BigDecimal?,
    val processingFee: BigDecimal?,
    val monthlyProcessingFee: BigDecimal?
)
