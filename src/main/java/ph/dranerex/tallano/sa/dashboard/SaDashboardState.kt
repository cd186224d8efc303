/*
 * Screen state that tracks the dashboard load and the profile load separately. Both default to
 * Resource.Loading, so the first render shows loading.
 */
package ph.dranerex.tallano.sa.dashboard

import app.common.Resource
import app.model.dashboard.Profile2
import app.model.dashboard.SalesAgentDashboard
import app.dashboard2.ProfileState

data class SaDashboardState(
    val dashboardViewState: Resource<SalesAgentDashboard> = Resource.Loading,
    override val profileViewState: Resource<Profile2> = Resource.Loading,
) : ProfileState()
