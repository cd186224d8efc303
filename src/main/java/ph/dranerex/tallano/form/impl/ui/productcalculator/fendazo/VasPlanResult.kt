package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo

import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal

/**
 * Result of a value-added service (VAS) plan, holding the amounts of the chosen package.
 */
sealed interface VasPlanResult : Parcelable, Serializable{
    /**
     * Total loan amount.
     */
    val totalAmount: BigDecimal

    /**
     * Monthly installment amount.
     */
    val monthlyInstallmentAmount: BigDecimal

    /**
     * Processing fee of the loan.
     */
    val processingFee: BigDecimal

    /**
     * Total interest over the loan term.
     */
    val totalInterest: BigDecimal

}
