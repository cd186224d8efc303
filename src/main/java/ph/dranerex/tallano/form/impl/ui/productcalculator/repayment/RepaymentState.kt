/*
 * Immutable repayment form state. Every field defaults to null and isConfirmEnable defaults to
 * false, so RepaymentState() is an empty form. AccountType is the imported AccountType2 under an
 * alias, and new states can come from copy.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.repayment

import base.BaseState
import ph.dranerex.tallano.form.impl.model.presentation.AccountType2 as AccountType
import ph.dranerex.tallano.form.impl.model.presentation.BankBranch
import ph.dranerex.tallano.form.impl.model.presentation.BankName
import ph.dranerex.tallano.form.impl.model.presentation.RepayLoan

data class RepaymentState(
    val repayLoan: RepayLoan? = null,
    val bankName: BankName? = null,
    val bankBranch: BankBranch? = null,
    val accountType: AccountType? = null,
    val accountName: String? = null,
    val accountNumber: String? = null,
    val isConfirmEnable: Boolean = false
) : BaseState()
