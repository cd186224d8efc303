/*
 * Keeps the monitoring screen state in an Orbit container and rebuilds the paged status stream
 * each time a filter is requested. The factory supplies the starting filter, so the first fetch
 * happens without any event from the UI.
 */
package ph.dranerex.tallano.chat.monitoring.impl.ui

import androidx.lifecycle.ViewModel

import monitoring.StatusSource

import org.orbitmvi.orbit.ContainerHost

import ph.dranerex.tallano.chat.monitoring.api.model.StatusFilter

import org.orbitmvi.orbit.viewmodel.container

internal class ChatMonitoringViewModel(
    private val repository: StatusSource,
    val initialStatusFilter: StatusFilter,
) : ViewModel(), ContainerHost<ChatMonitoringUiState, Nothing> {
    internal interface Factory {
        fun create(
            statusFilter: StatusFilter,
        ): ChatMonitoringViewModel
    }

    override val container = container<ChatMonitoringUiState, Nothing>(
        initialState = ChatMonitoringUiState(),
    ) {
        // Container start-up hook that loads statuses with the initial filter.
        fetchSaStatuses(initialStatusFilter)
    }

    fun onEvent(event: ChatMonitoringEvent) = when (event) {
        is ChatMonitoringEvent.OnFetchSaStatuses -> {
            fetchSaStatuses(event.statusFilter)
        }
    }

    private fun fetchSaStatuses(statusFilter: StatusFilter) = intent {
        reduce {
            // "All" means no filter for the repository
            val filterByStatus = statusFilter.takeIf { it != StatusFilter.All }
            // The stream and the filter are replaced in one reduce, so the displayed filter always
            // matches the data. isRefreshing is left unchanged.
            state.copy(
                saStatuses = repository.observeStatus(filterByStatus?.name),
                statusFilter = statusFilter,
            )
        }
    }
}
