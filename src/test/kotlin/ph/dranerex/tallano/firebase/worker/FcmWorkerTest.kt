package ph.dranerex.tallano.firebase.worker

import androidx.work.ListenableWorker.Result
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.notify.TokenRepository
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.firebase.messaging.CloudMessagingProviderImpl
import server.StandInServer

/** J48 register the push token, over the app's client: a refused call is retried three times, then given up. */
@RunWith(RobolectricTestRunner::class)
class FcmWorkerTest {
    private val executor = Executors.newSingleThreadExecutor()

    private fun register(token: String, attempt: Int): Result = runBlocking {
        val request = FcmWorker.buildWorkRequest(token)
        val params = WorkerParameters(request.id, request.workSpec.input, emptySet(), WorkerParameters.RuntimeExtras(), attempt, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        FcmWorker(AppGraph.app, params, Dispatchers.IO, TokenRepository(AppGraph.service()),
            CloudMessagingProviderImpl(FirebaseMessaging.getInstance())).doWork()
    }

    @Test
    fun refusedRegistrationRetriesThreeTimesThenFails() {
        // No one is signed in: the backend refuses the call.
        assertEquals(Result.retry(), register("fcm-token-1", 2))
        assertEquals(Result.failure(), register("fcm-token-1", 3))
        assertEquals(0, server.state.store("deviceTokens").size)
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
