package app.chat.changestatus

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import chat.status.ProfileStatusRepositoryImpl
import chat.status.ProfileStatusService
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.dranerex.tallano.common.data.entities.ProfileStatus
import ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ChatStatusNotifierScheduler
import ph.dranerex.tallano.core.chat.core.worker.ChatStatusScheduler
import server.AppBackend

/** J36 chat availability: Busy starts the "still busy?" chain, Online cancels it and starts the heartbeat. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangeChatStatusViewModelTest {
    private val backend = AppBackend().login("agent1")

    @After
    fun stop() = backend.close()

    @Test
    fun busyThenOnlineSetsTheServerStatusAndSwapsTheWorkers() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        val workManager = WorkManager.getInstance(context)
        val viewModel = ChangeChatStatusViewModel(ProfileStatusRepositoryImpl(backend.api<ProfileStatusService>()),
            ChatStatusNotifierScheduler(workManager), ChatStatusScheduler(workManager))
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

        assertEquals("Online", backend.server.state.store("chatStatus").single()["status"])
        assertEquals(setOf(WorkInfo.State.CANCELLED), work("ChatStatusNotifierWorker", setOf(WorkInfo.State.CANCELLED)))
        assertEquals(setOf(WorkInfo.State.ENQUEUED), work("CheckChatStatusWorker", setOf(WorkInfo.State.ENQUEUED)))
    }
}
