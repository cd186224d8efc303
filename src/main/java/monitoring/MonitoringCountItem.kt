package monitoring

import ph.dranerex.tallano.chat.monitoring.api.model.StatusFilter

/**
 * Number of chats of one status, as shown on the DSM dashboard.
 */
data class MonitoringCountItem(
    val type: MonitoringCountType,
    val count: Long,
) {
    /**
     * Constant names match MonitoringCountResponse.Status, which is mapped by name.
     */
    enum class MonitoringCountType {
        Active, Busy, Offline;

        companion object {
            /** The monitoring screen's filter for a dashboard cell; Active chats are the Available ones. */
            fun toNavArgument(type: MonitoringCountType): StatusFilter = when (type) {
                Active -> StatusFilter.Available
                Busy -> StatusFilter.Busy
                Offline -> StatusFilter.Offline
            }
        }
    }
}
