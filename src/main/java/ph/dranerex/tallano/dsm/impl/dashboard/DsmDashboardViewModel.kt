/*
 * Backs a dashboard screen by keeping three separately loaded sections (profile, dashboard data
 * and chat monitoring counts) in one Orbit state. Each section moves from Loading to Success or
 * Error. UI events come in through dispatch, which starts reloads or one-off side effects. The QR
 * scanner and check-in results reach the UI as MonitoringState side effects, not as state changes.
 */
package ph.dranerex.tallano.dsm.impl.dashboard

import resources.ids.CheckInService
import app.common.Resource
import app.dashboard2.DashboardEvent
import app.dashboard2.DashboardViewModel
import monitoring.MonitoringRepository
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.dashboard.repository.DashboardRepository
import timber.log.Timber
import app.ui.util.runIntent

class DsmDashboardViewModel constructor(
    private val repository: DashboardRepository,
    private val monitoringRepository: MonitoringRepository,
    private val checkInContract: CheckInService,
) : DashboardViewModel(), ContainerHost<DsmDashboardState, MonitoringState> {

    /**
     * onCreate runs when the container is created, so all three sections start loading at once and
     * each one updates only its own field.
     */
    override val container: Container<DsmDashboardState, MonitoringState> = container(initialState = DsmDashboardState(), onCreate = {
        fetchProfile()
        fetchDashboard()
        fetchChatMonitoring()
    })

    /**
     * Same Loading, fetch, Success pattern as the other loaders; on failure the throwable is
     * logged and stored as Error in chatMonitoringState.
     */
    private fun fetchChatMonitoring() = runIntent(
        onAction = {
            reduce { state.copy(chatMonitoringState = Resource.Loading) }
            val chatMonitoring = monitoringRepository.getDsmStatusCounts()
            reduce { state.copy(chatMonitoringState = Resource.Success(data = chatMonitoring)) }
        },
        onError = { throwable ->
            Timber.e(throwable)
            reduce { state.copy(chatMonitoringState = Resource.Error(error = throwable)) }
        },
    )

    /**
     * Events not matched here fall into else and are ignored.
     */
    override fun dispatch(event: DashboardEvent) {
        when (event) {
            is DashboardEvent.Refresh -> {
                // A refresh reloads the dashboard and chat monitoring but not the profile, which
                // is only fetched from onCreate.
                fetchDashboard()
                fetchChatMonitoring()
            }

            is DashboardEvent.OpenQrScanner, DashboardEvent.ProfileState -> doQrAction()
            is ChatMonitoringRefresh -> fetchChatMonitoring()
            is CheckIn -> checkIn(contract = event.contents)
            else -> Unit
        }
    }

    /**
     * Each reduce copies the current state, so running this at the same time as the other loaders
     * leaves their fields untouched.
     */
    fun fetchDashboard() = runIntent(
        onAction = {
            reduce { state.copy(dashboardViewState = Resource.Loading) }
            val dashboard = repository.getDsmDashboard()
            reduce { state.copy(dashboardViewState = Resource.Success(data = dashboard)) }
        },
        onError = { throwable ->
            Timber.e(throwable)
            reduce { state.copy(dashboardViewState = Resource.Error(error = throwable)) }
        },
    )

    fun fetchProfile() = runIntent(
        onAction = {
            reduce { state.copy(profileViewState = Resource.Loading) }
            val profile = repository.getProfile()
            reduce { state.copy(profileViewState = Resource.Success(data = profile)) }
        },
        onError = { throwable ->
            Timber.e(throwable)
            reduce { state.copy(profileViewState = Resource.Error(error = throwable)) }
        },
    )

    fun doQrAction() = intent { postSideEffect(MonitoringState.OpenQrScanner) }

    /**
     * The QR contents may be null and are passed to checkIn unchanged. OnLoading(false) is posted
     * only after checkIn returns and CheckedIn has been posted.
     */
    fun checkIn(contract: String?) = intent {
        postSideEffect(MonitoringState.OnLoading(isLoading = true))
        checkInContract.checkIn(qrCode = contract).also { checkIn ->
            postSideEffect(MonitoringState.CheckedIn(checkIn = checkIn))
            postSideEffect(MonitoringState.OnLoading(isLoading = false))
        }
    }
}
