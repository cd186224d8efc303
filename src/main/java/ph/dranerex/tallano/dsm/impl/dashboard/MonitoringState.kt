package ph.dranerex.tallano.dsm.impl.dashboard

import resources.ids.CheckInResult
import app.dashboard2.DashboardConfig

/**
 * Sealed, so a when over these states can be exhaustive without else.
 */
internal sealed class MonitoringState : DashboardConfig() {
    data class OnLoading(val shown: Boolean) : MonitoringState()
    data class CheckedIn(val result: CheckInResult) : MonitoringState()
    data object OpenQrScanner : MonitoringState()
}
