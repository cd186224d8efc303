package ph.dranerex.tallano.sa.dashboard

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.common.Resource
import app.dashboard.DashboardApi
import app.dashboard.repository.DashboardRepositoryImpl
import app.session.PrefsSessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.AppBackend
import server.awaitMain

/** J10 SA dashboard: profile and KPIs load on their own; the first name is kept for the PIN screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SaDashboardViewModelTest {
    private val backend = AppBackend().login("agent1")

    @After
    fun stop() = backend.close()

    @Test
    fun profileAndKpisLoadAndTheFirstNameIsKept() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = context.getSharedPreferences("user_session_prefs", Context.MODE_PRIVATE)
        val viewModel = SaDashboardViewModel(DashboardRepositoryImpl(backend.api<DashboardApi>(), PrefsSessionStore(context, prefs)))

        val state = awaitMain { viewModel.container.stateFlow.value.takeIf { s ->
            s.profileViewState is Resource.Success && s.dashboardViewState is Resource.Success } }

        val profile = (state.profileViewState as Resource.Success).data
        val kpis = (state.dashboardViewState as Resource.Success).data
        assertEquals(listOf("Ana", "E1001", listOf("POS001", "POS002")), listOf(profile.firstName, profile.employeeNumber, profile.brireTroAssignments.map { it.code }))
        assertEquals(listOf("BRONZE", 0, 200000), with(kpis.productivity) { listOf(productivityLevel, productivityProgress, productivityMax) })
        assertEquals(listOf(150000.0, 150000.0), listOf(kpis.monthlyTarget.monthlySalesTarget, kpis.monthlyTarget.remainingToTarget))
        assertEquals("Ana", prefs.getString("first_name", null))
    }
}
