/*
 * Holds the bonus list screen state: a load status that starts as Loading, and the reports, which
 * start empty.
 */
package ph.dranerex.tallano.sa.reports.list

import app.common.AsyncState
import base.BaseState
import ph.dranerex.tallano.sa.data.entities.reports.BonusReport

data class BonusUiState(
    val reportState: AsyncState = AsyncState.Loading,
    val reports: List<BonusReport> = emptyList()
) : BaseState()
