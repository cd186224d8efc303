package app.chat.monitoring

import monitoring.MonitoringCountItem
import ph.dranerex.tallano.chat.monitoring.impl.model.api.response.MonitoringCountResponse

/** Translates data coming from the API into the data needed in the presentation layer */
private fun MonitoringCountResponse.toCountItem(): MonitoringCountItem {
    return MonitoringCountItem(
        MonitoringCountItem.MonitoringCountType.valueOf(status.name),
        count
    )
}

/**
 * Ascending by count. sortedBy is stable, so equal counts keep response order. An unknown status
 * name throws.
 */
fun List<MonitoringCountResponse>.mapCounts(): List<MonitoringCountItem> {
    return this
        .map { it.toCountItem() }
        .sortedBy { it.count }
}
