/*
 * Holds the paged RepayLoan items published as screen state.
 */
package app.form.repayloan

import androidx.paging.PagingData
import base.BaseState
import ph.dranerex.tallano.form.impl.model.presentation.RepayLoan

data class RepayLoanState(
    val repayLoans: PagingData<RepayLoan>
) : BaseState()
