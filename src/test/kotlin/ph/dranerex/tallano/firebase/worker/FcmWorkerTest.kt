package ph.dranerex.tallano.firebase.worker

import androidx.work.ListenableWorker.Result
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import server.StandInServer

/** Register the push token (the app's worker, over its client): a refused call is retried three times, then given up. */
@RunWith(RobolectricTestRunner::class)
class FcmWorkerTest {
    private fun register(token: String, attempt: Int): Result =
        runBlocking { AppGraph.worker<FcmWorker>(FcmWorker.buildWorkRequest(token), attempt).doWork() }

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
