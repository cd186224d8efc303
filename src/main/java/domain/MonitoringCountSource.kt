package domain

import monitoring.MonitoringCountItem

/**
 * Chat counts per status for the DSM dashboard.
 */
interface MonitoringCountSource {
    suspend fun getDsmStatusCounts(): List<MonitoringCountItem>
}
