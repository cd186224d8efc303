/*
 * Screen events for the view model; its one event refetches statuses by filter.
 */
package ph.dranerex.tallano.chat.monitoring.impl.ui

import ph.dranerex.tallano.chat.monitoring.api.model.StatusFilter

internal sealed interface ChatMonitoringEvent {
    data class OnFetchSaStatuses(val statusFilter: StatusFilter) : ChatMonitoringEvent
}
