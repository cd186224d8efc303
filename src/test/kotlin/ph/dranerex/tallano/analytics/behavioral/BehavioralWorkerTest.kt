package ph.dranerex.tallano.analytics.behavioral

import androidx.work.ListenableWorker.Result
import androidx.work.WorkRequest
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.analytics.behavioral.data.BehavioralRequest
import server.StandInServer

/** J51 behavioural analytics: the queued event (its request as the worker gets it) is posted only while there is a session. */
@RunWith(RobolectricTestRunner::class)
class BehavioralWorkerTest {
    private fun run(request: WorkRequest) = runBlocking { AppGraph.worker<BehavioralWorker>(request).doWork() }

    @Test
    fun eventIsPostedOnlyWithASession() {
        val event = BehavioralWorker.buildWorkRequest(BehavioralRequest("SCREEN_VIEW", mapOf("screen" to "Login")))

        assertEquals(Result.failure(), run(event))
        AppGraph.signIn("agent1")
        assertEquals(Result.success(), run(event))

        assertEquals(listOf("SCREEN_VIEW" to mapOf("screen" to "Login")),
            server.state.store("behaviors").map { it["type"] to it["param"] })
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
