package ph.dranerex.tallano.sa.calls.ui.list

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.sa.calls.data.dto.CallAssignmentUpdateRequestDto
import server.StandInServer
import server.awaitMain

/** J31 call assignments: the agent's calls load; one updated with its result leaves the list. */
@RunWith(RobolectricTestRunner::class)
class CallAssignmentViewModelTest {
    @Test
    fun callsLoadAndAnUpdatedOneLeavesTheList() {
        AppGraph.signIn("agent1")
        val viewModel = AppGraph.viewModel<CallAssignmentViewModel>()

        val loaded = awaitMain { viewModel.state as? CallAssignmentState }
        assertEquals(listOf(listOf(9001L, 9002L), 2, 0), listOf(loaded.list.map { it.id }, loaded.countCallsAssigned, loaded.countCallsUpdated))

        viewModel.updateCallStatus(9001L, CallAssignmentUpdateRequestDto("+639178880001", 3, "NO_ANSWER"))
        assertEquals(listOf(9002L), awaitMain { (viewModel.state as CallAssignmentState).list.takeIf { it.size < 2 } }.map { it.id })
        viewModel.getCallAssignmentList()
        assertEquals(1, awaitMain { (viewModel.state as CallAssignmentState).countCallsUpdated.takeIf { it > 0 } })
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
