/*
 * Screen state that holds the paged stream of code/name options for a report list.
 */
package ph.dranerex.tallano.form.impl.ui.options.internalcode

import androidx.paging.PagingData
import base.BaseState
import ph.dranerex.tallano.form.impl.model.presentation.CodeName2

data class ReportState(val reports: PagingData<CodeName2>) : BaseState()
