package app.chat.changestatus

import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.common.data.entities.ProfileStatus
import server.StandInServer

/** J36 chat availability: Busy starts the "still busy?" chain, Online cancels it and starts the heartbeat. */
@RunWith(RobolectricTestRunner::class)
class ChangeChatStatusViewModelTest {

    @Test
    fun busyThenOnlineSetsTheServerStatusAndSwapsTheWorkers() = runBlocking {
        AppGraph.signIn("agent1")
        val workManager = AppGraph.provide<WorkManager>("dialogRouterProvider")
        val viewModel = ChangeChatStatusViewModel(AppGraph.provide("profileStatusRepository"),
            AppGraph.provide("chatStatusNotifierScheduler"), AppGraph.provide("chatStatusScheduler"))
        // The schedulers run after the success effect is posted, so the work is awaited.
        fun work(name: String, expected: Set<WorkInfo.State>): Set<WorkInfo.State> {
            val until = System.currentTimeMillis() + 5_000
            var states: Set<WorkInfo.State>
            do states = workManager.getWorkInfosForUniqueWork(name).get().map { it.state }.toSet()
            while (states != expected && System.currentTimeMillis() < until)
            return states
        }
        suspend fun set(status: ProfileStatus): Any {
            viewModel.onEvent(ChangeChatStatusEvent.OnUpdateProfileChatStatus(status))
            return withTimeout(10_000) { viewModel.container.sideEffectFlow.first() }
        }

        assertEquals(ChangeStatusState.OnChatStatusUpdateSuccess(ProfileStatus.Busy), set(ProfileStatus.Busy))
        val waiting = setOf(WorkInfo.State.ENQUEUED, WorkInfo.State.BLOCKED)
        assertEquals(waiting, work("ChatStatusNotifierWorker", waiting))
        assertEquals(ChangeStatusState.OnChatStatusUpdateSuccess(ProfileStatus.Online), set(ProfileStatus.Online))

        assertEquals("Online", server.state.store("chatStatus").single()["status"])
        assertEquals(setOf(WorkInfo.State.CANCELLED), work("ChatStatusNotifierWorker", setOf(WorkInfo.State.CANCELLED)))
        assertEquals(setOf(WorkInfo.State.ENQUEUED), work("CheckChatStatusWorker", setOf(WorkInfo.State.ENQUEUED)))
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
