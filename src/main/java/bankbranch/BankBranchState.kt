/*
 * Screen state that carries the current paged branch data to the sheet.
 */
package bankbranch

import androidx.paging.PagingData
import ph.dranerex.tallano.form.impl.model.presentation.BankBranch
import base.BaseState

data class BankBranchState(
    val bankBranches: PagingData<BankBranch>,
) : BaseState()
