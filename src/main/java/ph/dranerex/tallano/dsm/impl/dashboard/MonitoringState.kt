/*
 * Dashboard monitoring states: a loading flag, a check-in result, or a request to open the QR
 * scanner.
 */
package ph.dranerex.tallano.dsm.impl.dashboard

import resources.ids.CheckInResult
import app.dashboard2.DashboardConfig

sealed class MonitoringState : DashboardConfig() {
    data class OnLoading(val isLoading: Boolean) : MonitoringState()
    data class CheckedIn(val checkIn: CheckInResult) : MonitoringState()
    data object OpenQrScanner : MonitoringState()
}
