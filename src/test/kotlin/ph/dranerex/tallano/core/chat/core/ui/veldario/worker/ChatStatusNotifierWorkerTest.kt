package ph.dranerex.tallano.core.chat.core.ui.veldario.worker

import androidx.work.ListenableWorker.Result
import app.prefs.PreferencesStore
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

/** Chat status auto-reset: a busy agent asked "still busy?" who does not answer is set Online 15 minutes later. */
@RunWith(RobolectricTestRunner::class)
class ChatStatusNotifierWorkerTest {
    private val context = AppGraph.app

    @Test
    fun unansweredBusyAgentIsSetOnline() = runBlocking {
        AppGraph.signIn("agent1")
        val store = AppGraph.provide<PreferencesStore>("attendanceStoreProvider")
        AppGraph.provide<ProfileStatusRepository>("profileStatusRepository").updateStatus(ProfileStatus.Busy)
        // The flag is set to true here, so a false value afterwards can only come from the worker
        // run.
        store.shouldShowVeldaRioDialog = true

        assertEquals(Result.success(), AppGraph.worker<ResetChatStatusWorker>(ResetChatStatusWorker.createWorkRequest()).doWork())
        // single() throws unless the store holds exactly one record, so a second status record
        // would fail the test as well as a wrong value.
        assertEquals("Online", server.state.store("chatStatus").single()["status"])
        // Only actions beginning with "ACTION_" are kept, so other broadcasts the runtime sends do
        // not enter the comparison.
        val broadcasts = shadowOf(context).broadcastIntents.mapNotNull { it.action }.filter { it.startsWith("ACTION_") }
        // Pairing the flag with the broadcast list lets one assertion check both, and a failure
        // prints both values.
        assertEquals(false to listOf("ACTION_PROFILE_STATUS_UPDATED"), store.shouldShowVeldaRioDialog to broadcasts)
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
