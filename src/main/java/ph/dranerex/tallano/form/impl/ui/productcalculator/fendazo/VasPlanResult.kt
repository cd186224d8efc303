package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo

import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal

/**
 * Result of a value-added service (VAS) plan, holding the amounts of the chosen package.
 */
interface VasPlanResult : Parcelable, Serializable{
    /**
     * Total loan amount: the finance amount unless a result says otherwise.
     */
    val totalAmount: BigDecimal get() = financeAmount

    /**
     * Amount financed by the loan.
     */
    val financeAmount: BigDecimal

    /**
     * Monthly installment amount.
     */
    val monthlyInstallmentAmount: BigDecimal

    /**
     * Processing fee of the loan.
     */
    val processingFee: BigDecimal?

    /**
     * Monthly processing fee of the loan.
     */
    val monthlyProcessingFee: BigDecimal?

    /**
     * Total interest over the loan term: the monthly processing fee unless a result says otherwise.
     */
    val totalInterest: BigDecimal? get() = monthlyProcessingFee

}
