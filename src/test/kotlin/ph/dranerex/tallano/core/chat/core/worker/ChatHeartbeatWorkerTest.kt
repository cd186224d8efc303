package ph.dranerex.tallano.core.chat.core.worker

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import chat.status.ProfileStatusRepositoryImpl
import chat.status.ProfileStatusService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.dranerex.tallano.common.data.entities.ProfileStatus
import server.AppBackend

/** J50 chat presence heartbeat: a failed ping reports offline and retries three times, a good one reports the status. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatHeartbeatWorkerTest {
    private val backend = AppBackend().login("agent1")
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val repository = ProfileStatusRepositoryImpl(backend.api<ProfileStatusService>())
    private val executor = Executors.newSingleThreadExecutor()

    @After
    fun stop() = backend.close()

    private fun beat(attempt: Int): Pair<Result, String?> = runBlocking {
        val request = ChatHeartbeatWorker.createRequest()
        val params = WorkerParameters(request.id, request.workSpec.input, emptySet(), WorkerParameters.RuntimeExtras(), attempt, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        ChatHeartbeatWorker(context, params, Dispatchers.IO, repository).doWork() to
            shadowOf(context).broadcastIntents.lastOrNull()?.action
    }

    @Test
    fun failedPingsRetryThenFailAndAGoodPingReportsTheStatus() {
        assertEquals(Result.retry() to "ACTION_OFFLINE_PROFILE_STATUS", beat(2))
        assertEquals(Result.failure() to "ACTION_OFFLINE_PROFILE_STATUS", beat(3))

        runBlocking { repository.updateStatus(ProfileStatus.Online) }

        assertEquals(Result.success() to "ACTION_PROFILE_STATUS_UPDATED", beat(0))
        assertEquals(true, backend.server.state.store("chatStatus").single().containsKey("lastPing"))
    }
}
