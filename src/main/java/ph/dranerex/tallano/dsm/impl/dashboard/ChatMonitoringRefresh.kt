package ph.dranerex.tallano.dsm.impl.dashboard

import app.dashboard2.DashboardEvent

/**
 * Reloads the chat monitoring counts only.
 */
data object ChatMonitoringRefresh : DashboardEvent
