/*
 * Runs ChatHeartbeatWorker through beat, which builds it with a given run attempt and returns its
 * result together with the newest broadcast action. Before anyone signs in, the ping fails: the
 * offline broadcast is sent, and the result depends on the attempt. After agent1 signs in and is
 * set Online, a run succeeds, reports the status and leaves a lastPing on the stored chat status.
 * The order of calls matters because the failing runs must come before the sign-in.
 */
package ph.dranerex.tallano.core.chat.core.worker

import androidx.work.ListenableWorker.Result
import chat.status.ProfileStatusRepository
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.common.data.entities.ProfileStatus
import server.StandInServer

/** Chat presence heartbeat: a failed ping reports offline and retries three times, a good one reports the status. */
@RunWith(RobolectricTestRunner::class)
class ChatHeartbeatWorkerTest {
    private val context = AppGraph.app

    /**
     * broadcastIntents builds up over the whole test, and lastOrNull reads the newest one. A run
     * that sends nothing would therefore show the action of the run before it.
     */
    private fun beat(attempt: Int): Pair<Result, String?> = runBlocking {
        AppGraph.worker<ChatHeartbeatWorker>(ChatHeartbeatWorker.createRequest(), attempt).doWork() to
            shadowOf(context).broadcastIntents.lastOrNull()?.action
    }

    @Test
    fun failedPingsRetryThenFailAndAGoodPingReportsTheStatus() {
        // Attempt 2 still asks to retry and attempt 3 fails, so the worker's limit lies between
        // them.
        assertEquals(Result.retry() to "ACTION_OFFLINE_PROFILE_STATUS", beat(2))
        assertEquals(Result.failure() to "ACTION_OFFLINE_PROFILE_STATUS", beat(3))

        AppGraph.signIn("agent1")
        runBlocking { AppGraph.provide<ProfileStatusRepository>("profileStatusRepository").updateStatus(ProfileStatus.Online) }

        assertEquals(Result.success() to "ACTION_PROFILE_STATUS_UPDATED", beat(0))
        // Only the presence of a ping time is checked, not its value.
        assertEquals(true, server.state.store("chatStatus").single().containsKey("lastPing"))
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
