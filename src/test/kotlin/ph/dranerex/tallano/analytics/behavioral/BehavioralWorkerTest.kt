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
import ph.dranerex.tallano.form.impl.ui.analytics.FormAnalyticsEvent
import server.StandInServer

/**
 * Behavioural analytics: a queued event and a queued API-error report (their requests as the workers get them) are
 * posted only while there is a session.
 */
@RunWith(RobolectricTestRunner::class)
class BehavioralWorkerTest {
    /**
     * Builds the worker for the request through AppGraph and runs doWork inside runBlocking, so
     * the call returns the worker's Result directly.
     */
    private fun run(request: WorkRequest) = runBlocking { AppGraph.worker<BehavioralWorker>(request).doWork() }
    private fun runError(request: WorkRequest) = runBlocking { AppGraph.worker<BehavioralErrorWorker>(request).doWork() }

    @Test
    fun eventsAndErrorsArePostedOnlyWithASession() {
        val event = BehavioralWorker.buildWorkRequest(BehavioralRequest("SCREEN_VIEW", mapOf("screen" to "Login")))
        val error = BehavioralErrorWorker.buildWorkRequest(FormAnalyticsEvent.buildErrorEvent("LOS42204", "CLM7001").params)

        // No signIn has happened yet, so both workers fail. The store checks below expect exactly
        // one entry each, so these failed runs must post nothing.
        assertEquals(listOf(Result.failure(), Result.failure()), listOf(run(event), runError(error)))
        AppGraph.signIn("agent1")
        assertEquals(listOf(Result.success(), Result.success()), listOf(run(event), runError(error)))

        assertEquals(listOf("SCREEN_VIEW" to mapOf("screen" to "Login")),
            server.state.store("behaviors").map { it["type"] to it["param"] })
        // The stored error carries the two codes from the event's params plus the signed-in user.
        assertEquals(listOf(mapOf("errorCode" to "LOS42204", "claimCode" to "CLM7001", "user" to "agent1")), server.state.store("behaviorErrors"))
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
