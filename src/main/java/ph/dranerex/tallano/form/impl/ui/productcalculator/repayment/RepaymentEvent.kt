/*
 * Closed set of repayment events, each of them a UiState. Three events carry a changed repay-loan
 * choice, bank name or account number, and the object SuccessfullySubmitted marks a completed
 * submit.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.repayment

import ph.dranerex.tallano.form.impl.model.presentation.BankName
import ph.dranerex.tallano.form.impl.model.presentation.RepayLoan
import app.injection.UiState

sealed class RepaymentEvent : UiState() {

    data class OnRepayLoanChanged(val repayLoan: RepayLoan) : RepaymentEvent()

    data class OnBankNameChanged(val bankName: BankName) : RepaymentEvent()

    /**
     * The raw typed CharSequence travels with the allowed lengths and a pattern that may be null.
     */
    data class OnAccountNumberChanged(
        val validLengths: List<Int>,
        val regexPattern: Regex?,
        val accountNumber: CharSequence
    ) : RepaymentEvent()

    data object SuccessfullySubmitted : RepaymentEvent()
}
