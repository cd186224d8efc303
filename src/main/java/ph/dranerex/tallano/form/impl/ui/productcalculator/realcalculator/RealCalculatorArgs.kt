/*
 * Identifies the loan for the real calculator; the view model passes the nullable contract number
 * and claim code as empty text and a null status as its default when logging a plan calculation.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator

import ph.dranerex.tallano.application.base.model.ApplicationStatus

public data class RealCalculatorArgs(
        public val loanUuid: String,
        public val contractNumber: String?,
        public val claimCode: String?,
        public val applicationStatus: ApplicationStatus?
)
