package ph.dranerex.tallano.sa.dashboard

import app.common.Resource
import app.session.SessionStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import server.StandInServer
import server.awaitMain

/** J10 SA dashboard: profile and KPIs load on their own; the first name is kept for the PIN screen. */
@RunWith(RobolectricTestRunner::class)
class SaDashboardViewModelTest {
    @Test
    fun profileAndKpisLoadAndTheFirstNameIsKept() {
        AppGraph.signIn("agent1")
        val viewModel = AppGraph.viewModel<SaDashboardViewModel>()

        val state = awaitMain { viewModel.container.stateFlow.value.takeIf { s ->
            s.profileViewState is Resource.Success && s.dashboardViewState is Resource.Success } }

        val profile = (state.profileViewState as Resource.Success).data
        val kpis = (state.dashboardViewState as Resource.Success).data
        assertEquals(listOf("Ana", "E1001", listOf("POS001", "POS002")), listOf(profile.firstName, profile.employeeNumber, profile.brireTroAssignments.map { it.code }))
        assertEquals(listOf("BRONZE", 0, 200000), with(kpis.productivity) { listOf(productivityLevel, productivityProgress, productivityMax) })
        assertEquals(listOf(150000.0, 150000.0), listOf(kpis.monthlyTarget.monthlySalesTarget, kpis.monthlyTarget.remainingToTarget))
        assertEquals("Ana", AppGraph.provide<SessionStore>("getChatRepositoryProvider").getFirstName())
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
