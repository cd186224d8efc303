/*
 * Loads the sales agent dashboard and profile through DashboardRepository and writes each outcome
 * into SaDashboardState through an Orbit container. Both loads are launched from the container's
 * creation block. Afterwards a Refresh event reloads only the dashboard, and every other event is
 * ignored.
 */
package ph.dranerex.tallano.sa.dashboard

import app.common.Resource
import app.dashboard.repository.DashboardRepository
import app.dashboard2.DashboardEvent
import app.dashboard2.DashboardViewModel
import app.ui.util.runIntent
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class SaDashboardViewModel (
    private val repository: DashboardRepository,
) : DashboardViewModel(),
    ContainerHost<SaDashboardState, SaDashboardSideEffect> {

    override val container: Container<SaDashboardState, SaDashboardSideEffect> =
        container(SaDashboardState()) {
            fetchProfile()
            fetchDashboard()
        }

    override fun dispatch(event: DashboardEvent) {
        when (event) {
            DashboardEvent.Refresh -> fetchDashboard()
            else -> { }
        }
    }

    /**
     * Loading is set first, so a refresh brings the shimmer back before Success replaces it. The
     * second lambda receives the error, logs it and stores Resource.Error.
     */
    fun fetchDashboard() = runIntent({
        reduce { state.copy(dashboardViewState = Resource.Loading) }
        val dashboard = repository.getSaDashboard()
        reduce { state.copy(dashboardViewState = Resource.Success(dashboard)) }
    }) { error ->
        Timber.e(error)
        reduce { state.copy(dashboardViewState = Resource.Error(error)) }
    }

    /**
     * Follows the same Loading, Success, Error sequence but writes only profileViewState, so
     * dashboard state is never touched.
     */
    fun fetchProfile() = runIntent({
        reduce { state.copy(profileViewState = Resource.Loading) }
        val profile = repository.getProfile()
        reduce { state.copy(profileViewState = Resource.Success(profile)) }
    }) { error ->
        Timber.e(error)
        reduce { state.copy(profileViewState = Resource.Error(error)) }
    }
}
