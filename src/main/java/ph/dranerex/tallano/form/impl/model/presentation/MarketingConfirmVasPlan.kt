/*
 * Plan amounts: monthly installment and finance amount are required, processing fees optional.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import java.math.BigDecimal

data class MarketingConfirmVasPlan(
    val monthlyInstallmentAmount: BigDecimal,
    val financeAmount: BigDecimal,
    val processingFee: BigDecimal?,
    val monthlyProcessingFee: BigDecimal?,
)
