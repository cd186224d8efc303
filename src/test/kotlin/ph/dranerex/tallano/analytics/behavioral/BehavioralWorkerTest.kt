package ph.dranerex.tallano.analytics.behavioral

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.WorkRequest
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import auth.repository.AuthApi
import auth.repository.AuthRepositoryImpl
import behavioral2.BehavioralApi
import behavioral2.BehavioralRepository
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.dranerex.tallano.analytics.behavioral.data.BehavioralRequest
import ph.dranerex.tallano.auth.AuthPreferences
import server.AppBackend

/** J51 behavioural analytics: the queued event (its request as the worker gets it) is posted only while there is a session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BehavioralWorkerTest {
    private val backend = AppBackend()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = AuthPreferences(context, context.getSharedPreferences("auth_v3", Context.MODE_PRIVATE))
    private val auth = AuthRepositoryImpl(Dispatchers.IO, backend.api<AuthApi>(), prefs)
    private val executor = Executors.newSingleThreadExecutor()

    @After
    fun stop() = backend.close()

    private fun run(request: WorkRequest) = runBlocking {
        val params = WorkerParameters(request.id, request.workSpec.input, emptySet(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        BehavioralWorker(context, params, Dispatchers.IO, auth, BehavioralRepository(backend.api<BehavioralApi>())).doWork()
    }

    @Test
    fun eventIsPostedOnlyWithASession() {
        val event = BehavioralWorker.buildWorkRequest(BehavioralRequest("SCREEN_VIEW", mapOf("screen" to "Login")))

        assertEquals(Result.failure(), run(event))
        runBlocking { auth.logIn("agent1", "Passw0rd!") }
        backend.token = prefs.accessToken
        assertEquals(Result.success(), run(event))

        assertEquals(listOf("SCREEN_VIEW" to mapOf("screen" to "Login")),
            backend.server.state.store("behaviors").map { it["type"] to it["param"] })
    }
}
