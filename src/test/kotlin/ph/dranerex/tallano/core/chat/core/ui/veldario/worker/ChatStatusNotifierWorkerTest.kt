package ph.dranerex.tallano.core.chat.core.ui.veldario.worker

import android.app.Notification
import android.app.NotificationManager
import androidx.work.ListenableWorker.Result
import app.prefs.PreferencesStore
import chat.status.ProfileStatusRepository
import chatresources.ChatStrings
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

/** J50 "still busy?": after Busy the agent is asked (notification, dialog flag), then the status goes back to Online. */
@RunWith(RobolectricTestRunner::class)
class ChatStatusNotifierWorkerTest {
    private val context = AppGraph.app

    @Test
    fun busyAgentIsAskedThenSetOnline() = runBlocking {
        AppGraph.signIn("agent1")
        val store = AppGraph.provide<PreferencesStore>("attendanceStoreProvider")
        AppGraph.provide<ProfileStatusRepository>("profileStatusRepository").updateStatus(ProfileStatus.Busy)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        fun broadcasts() = shadowOf(context).broadcastIntents.mapNotNull { it.action }.filter { it.startsWith("ACTION_") }

        assertEquals(Result.success(), AppGraph.worker<ChatStatusNotifierWorker>(ChatStatusNotifierWorker.createWorkRequest()).doWork())
        val asked = notifications.getNotification(1).extras
        assertEquals(listOf(context.getString(ChatStrings.chatTitle), context.getString(ChatStrings.chatText)),
            listOf(asked.getCharSequence(Notification.EXTRA_TITLE).toString(), asked.getCharSequence(Notification.EXTRA_TEXT)?.toString()))
        assertEquals(true to listOf("ACTION_STILL_BUSY_DIALOG"), store.shouldShowVeldaRioDialog to broadcasts())

        assertEquals(Result.success(), AppGraph.worker<ResetChatStatusWorker>(ResetChatStatusWorker.createWorkRequest()).doWork())
        assertEquals("Online", server.state.store("chatStatus").single()["status"])
        assertEquals(false to listOf("ACTION_STILL_BUSY_DIALOG", "ACTION_PROFILE_STATUS_UPDATED"), store.shouldShowVeldaRioDialog to broadcasts())
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
