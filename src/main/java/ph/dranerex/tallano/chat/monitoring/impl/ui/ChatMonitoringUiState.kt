/*
 * Screen state: a paged status stream, the filter that produced it, and a refresh flag. By default
 * the stream is empty and the filter is All.
 */
package ph.dranerex.tallano.chat.monitoring.impl.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ph.dranerex.tallano.chat.monitoring.api.model.StatusFilter
import app.zalrolix.ZalroLix

internal data class ChatMonitoringUiState(
    val saStatuses: Flow<PagingData<ZalroLix>> = emptyFlow(),
    val statusFilter: StatusFilter = StatusFilter.All,
    val isRefreshing: Boolean = false,
)
