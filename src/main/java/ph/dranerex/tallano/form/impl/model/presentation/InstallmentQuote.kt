/*
 * Holds the amounts of an installment quote, with the processing fees optional, and gives it value
 * equality written by hand.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import java.math.BigDecimal

class InstallmentQuote(
    val monthlyInstallmentAmount: BigDecimal,
    val financeAmount: BigDecimal,
    val processingFee: BigDecimal?,
    val monthlyProcessingFee: BigDecimal?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallmentQuote) return false

        // BigDecimal equality here compares scale as well as value, so 1.0 against 1.00 makes two
        // quotes unequal, and hashCode also reflects scale.
        if (monthlyInstallmentAmount != other.monthlyInstallmentAmount) return false
        if (financeAmount != other.financeAmount) return false
        if (processingFee != other.processingFee) return false
        if (monthlyProcessingFee != other.monthlyProcessingFee) return false

        return true
    }

    override fun hashCode(): Int {
        var result = monthlyInstallmentAmount.hashCode()
        result = 31 * result + financeAmount.hashCode()
        // A null fee adds 0 to the hash, which matches equals, where two null fees compare equal.
        result = 31 * result + (processingFee?.hashCode() ?: 0)
        result = 31 * result + (monthlyProcessingFee?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreateVas(monthlyInstallmentAmount=$monthlyInstallmentAmount, financeAmount=$financeAmount, processingFee=$processingFee, monthlyProcessingFee=$monthlyProcessingFee)"
    }
}
