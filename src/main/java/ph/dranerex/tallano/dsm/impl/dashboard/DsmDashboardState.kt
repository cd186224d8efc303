/*
 * Holds the dashboard's three separately loaded pieces: chat monitoring counts, dashboard data and
 * profile. Each starts as Resource.Loading, and profile overrides ProfileState's member.
 */
package ph.dranerex.tallano.dsm.impl.dashboard

import app.common.Resource
import app.model.dashboard.Dashboard
import app.model.dashboard.Profile2
import monitoring.MonitoringCountItem
import app.dashboard2.ProfileState

data class DsmDashboardState(
    val chatMonitoringState: Resource<List<MonitoringCountItem>> = Resource.Loading,
    val dashboardViewState: Resource<Dashboard> = Resource.Loading,
    override val profileViewState: Resource<Profile2> = Resource.Loading
) : ProfileState()
