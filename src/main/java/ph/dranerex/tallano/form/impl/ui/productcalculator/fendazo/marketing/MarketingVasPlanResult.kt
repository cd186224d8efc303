package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing

import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.VasPlanResult

/**
 * Result of the marketing VAS plan calculation.
 *
 * @property monthlyInstallmentAmount Monthly installment amount.
 * @property financeAmount Finance amount.
 * @property processingFee Processing fee amount.
 * @property monthlyProcessingFee Monthly processing fee amount.
 */
@Parcelize
data class MarketingVasPlanResult(
    override val monthlyInstallmentAmount: BigDecimal,
    override val financeAmount: BigDecimal,
    override val processingFee: BigDecimal?,
    override val monthlyProcessingFee: BigDecimal?,
) : VasPlanResult {
    /**
     * This is financeAmount as is. It is not derived from the installment and fee fields.
     */
    override val totalAmount: BigDecimal
        get() = financeAmount
    /**
     * This reports the monthly processing fee, so it is null whenever monthlyProcessingFee is
     * null.
     */
    override val totalInterest: BigDecimal?
        get() = monthlyProcessingFee
}
