/*
 * Screen state wrapping the paged bank-name stream the view model emits.
 */
package bankname.dialog

import androidx.paging.PagingData
import base.BaseState
import ph.dranerex.tallano.form.impl.model.presentation.BankName

data class BankNameState(
    val bankNames: PagingData<BankName>
) : BaseState()
