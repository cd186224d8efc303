package ph.dranerex.tallano.sa.profile

import app.common.Resource
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import server.StandInServer
import server.awaitMain

/** J33 my profile: the agent's name, DSM and POS assignments load when the screen opens. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    @Test
    fun profileWithDsmAndPosLoads() {
        AppGraph.signIn("agent1")
        val viewModel = AppGraph.viewModel<ProfileViewModel>()

        val profile = awaitMain { (viewModel.container.stateFlow.value.profileViewState as? Resource.Success)?.data }
        assertEquals(listOf("E1001", "Ana", "Reyes"), listOf(profile.employeeCode, profile.firstName, profile.lastName))
        assertEquals(listOf("POS001", "POS002"), profile.posAssignments.map { it.code })
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
