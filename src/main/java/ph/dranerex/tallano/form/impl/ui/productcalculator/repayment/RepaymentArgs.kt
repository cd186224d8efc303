/*
 * Holds the loan uuid, an optional contract number and claim code, the application status, the
 * offer id and the monthly installment amount. As a data class, two instances are equal only when
 * all six values are equal.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.repayment

import java.math.BigDecimal
import ph.dranerex.tallano.application.base.model.ApplicationStatus

data class RepaymentArgs(
    val loanUuid: String,
    val contractNumber: String?,
    val claimCode: String?,
    val applicationStatus: ApplicationStatus,
    val offerId: String,
    val monthlyInstallmentAmount: BigDecimal
)
