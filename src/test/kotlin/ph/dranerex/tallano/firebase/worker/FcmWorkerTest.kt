package ph.dranerex.tallano.firebase.worker

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.notify.TokenApi
import app.notify.TokenRepository
import com.google.firebase.messaging.FirebaseMessaging
import devices.OrdinaryPhone
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.dranerex.tallano.firebase.messaging.CloudMessagingProviderImpl
import server.AppBackend

/** J48 register the push token: the new token is sent for the signed-in user; a refused call retries three times, then fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FcmWorkerTest {
    private val backend = AppBackend()
    private val context = ApplicationProvider.getApplicationContext<Application>().also { OrdinaryPhone.setUp(it) }
    private val executor = Executors.newSingleThreadExecutor()

    @After
    fun stop() = backend.close()

    private fun register(token: String, attempt: Int): Result = runBlocking {
        val request = FcmWorker.buildWorkRequest(token)
        val params = WorkerParameters(request.id, request.workSpec.input, emptySet(), WorkerParameters.RuntimeExtras(), attempt, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        FcmWorker(context, params, Dispatchers.IO, TokenRepository(backend.api<TokenApi>()),
            CloudMessagingProviderImpl(FirebaseMessaging.getInstance())).doWork()
    }

    @Test
    fun tokenIsRegisteredForTheUserAndRefusalsRetryThenFail() {
        assertEquals(Result.retry(), register("fcm-token-1", 2))
        assertEquals(Result.failure(), register("fcm-token-1", 3))

        backend.login("agent1")
        assertEquals(Result.success(), register("fcm-token-1", 0))
        assertEquals(Result.success(), register("fcm-token-2", 0))

        assertEquals(listOf("agent1" to "fcm-token-2"), backend.server.state.store("deviceTokens").map { it["user"] to it["deviceToken"] })
    }
}
