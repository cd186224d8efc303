package ph.dranerex.tallano.sa.calls.ui.list

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import calls.CallAssignmentRepositoryImpl
import calls.CallLogGatewayImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import di.CallAssignmentService
import di.CallLogService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.dranerex.tallano.sa.calls.data.dto.CallAssignmentUpdateRequestDto
import server.AppBackend
import server.awaitMain

/** J31 call assignments: the agent's calls load; one updated with its result leaves the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallAssignmentViewModelTest {
    private val backend = AppBackend().login("agent1")

    @After
    fun stop() = backend.close()

    @Test
    fun callsLoadAndAnUpdatedOneLeavesTheList() {
        val viewModel = CallAssignmentViewModel(SavedStateHandle(), CallAssignmentRepositoryImpl(backend.api<CallAssignmentService>()),
            CallLogGatewayImpl(backend.api<CallLogService>()), FirebaseRemoteConfig.getInstance())

        val loaded = awaitMain { viewModel.state as? CallAssignmentState }
        assertEquals(listOf(listOf(9001L, 9002L), 2, 0), listOf(loaded.list.map { it.id }, loaded.countCallsAssigned, loaded.countCallsUpdated))

        viewModel.updateCallStatus(9001L, CallAssignmentUpdateRequestDto("+639178880001", 3, "NO_ANSWER"))
        assertEquals(listOf(9002L), awaitMain { (viewModel.state as CallAssignmentState).list.takeIf { it.size < 2 } }.map { it.id })
        viewModel.getCallAssignmentList()
        assertEquals(1, awaitMain { (viewModel.state as CallAssignmentState).countCallsUpdated.takeIf { it > 0 } })
    }
}
