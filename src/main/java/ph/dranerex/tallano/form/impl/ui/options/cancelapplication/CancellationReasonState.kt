/*
 * Screen state carrying a paged stream of cancellation reasons as code-name pairs.
 */
package ph.dranerex.tallano.form.impl.ui.options.cancelapplication

import base.BaseState
import androidx.paging.PagingData
import ph.dranerex.tallano.form.impl.model.presentation.CodeName

internal data class CancellationReasonState(
    val reasons: PagingData<CodeName>
) : BaseState()
