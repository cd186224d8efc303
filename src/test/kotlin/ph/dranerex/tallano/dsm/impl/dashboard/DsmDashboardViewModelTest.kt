package ph.dranerex.tallano.dsm.impl.dashboard

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.common.Resource
import app.dashboard.DashboardApi
import app.dashboard.repository.DashboardRepositoryImpl
import app.session.PrefsSessionStore
import monitoring.MonitoringApi
import monitoring.MonitoringRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resources.ids.CheckInService
import server.AppBackend
import server.awaitMain

/** J11 DSM dashboard: profile, team KPIs and chat-monitoring counts load when the screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DsmDashboardViewModelTest {
    private val backend = AppBackend().login("dsm1")

    @After
    fun stop() = backend.close()

    @Test
    fun profileKpisAndChatCountsLoad() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val session = PrefsSessionStore(context, context.getSharedPreferences("user_session_prefs", Context.MODE_PRIVATE))
        val viewModel = DsmDashboardViewModel(DashboardRepositoryImpl(backend.api<DashboardApi>(), session),
            MonitoringRepository(backend.api<MonitoringApi>()), object : CheckInService {
                override suspend fun checkIn(qrCode: String?, galteTorSchedule: ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule?) = error("not used")
            })

        val state = awaitMain { viewModel.container.stateFlow.value.takeIf { s -> listOf(s.profileViewState, s.dashboardViewState, s.chatMonitoringState).all { it is Resource.Success } } }

        val profile = (state.profileViewState as Resource.Success).data
        val kpis = (state.dashboardViewState as Resource.Success).data
        assertEquals(listOf("Carla", "E2001", listOf("POS002")), listOf(profile.firstName, profile.employeeNumber, profile.brireTroAssignments.map { it.code }))
        assertEquals(listOf(300000.0, 2, 1), listOf(kpis.monthlyTarget.monthlySalesTarget, kpis.cashLead.totalCount, kpis.posLead.totalCount))
        assertEquals(listOf("Active" to 0L, "Busy" to 0L, "Offline" to 2L),
            (state.chatMonitoringState as Resource.Success).data.map { it.type.name to it.count })
    }
}
