package app.chat.changestatus

import android.app.Notification
import android.app.NotificationManager
import android.preference.PreferenceManager
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.drawerlayout.widget.DrawerLayout
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.ComposeUser
import ph.dranerex.tallano.R
import ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ChatStatusNotifierWorker
import server.StandInServer

/**
 * Chat availability and its auto-reset from the start: the drawer header's status opens the availability dialog; Busy
 * starts the "still busy?" chain; when its 15 minutes are up (the enqueued notifier run by the app's worker factory, as
 * WorkManager would) the agent is notified and asked: Retry keeps Busy and restarts the wait, Dismiss goes Online.
 * Online from the header cancels the chain and starts the heartbeat, whose ping reaches the server.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ChatAvailabilityTest {
    @get:Rule
    val compose = createEmptyComposeRule(effectContext = StandardTestDispatcher())
    private val user = ComposeUser(compose)

    @Test
    fun busyIsAskedAboutThenOnlineWithAHeartbeat() {
        PreferenceManager.getDefaultSharedPreferences(AppGraph.app).edit().putBoolean("has_market_share_tutorial_shown", true).commit()
        val home = AppStart.login("agent1").activity
        val drawer = home.findViewById<NavigationView>(R.id.navigationView)
        val label = drawer.getHeaderView(0).findViewById<TextView>(R.id.mediaDuration)
        val workManager = WorkManager.getInstance(AppGraph.app)
        fun chain() = workManager.getWorkInfosForUniqueWork("ChatStatusNotifierWorker").get().map { it.state }.toSet()
        fun status() = server.state.store("chatStatus").single()["status"]
        fun choose(status: String) {
            (drawer.parent as DrawerLayout).open()
            label.performClick()
            user.tap(status)
            user.until { label.text == status && status() == status }
        }
        fun fifteenMinutesLater() {
            val notifier = AppGraph.worker<ChatStatusNotifierWorker>(ChatStatusNotifierWorker.createWorkRequest())
            assertEquals(ListenableWorker.Result.success(), runBlocking { notifier.doWork() })
            user.until { user.shows("Still busy?") }
        }
        val waiting = setOf(WorkInfo.State.ENQUEUED, WorkInfo.State.BLOCKED)

        choose("Busy")
        // The chain is started or stopped on the view model's thread after the new status is shown: it is awaited.
        user.until { chain() == waiting }
        fifteenMinutesLater()
        val asked = shadowOf(AppGraph.app.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertEquals("Live chat", asked.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val first = workManager.getWorkInfosForUniqueWork("ChatStatusNotifierWorker").get().map { it.id }
        user.tap("Retry")
        user.until { !user.shows("Still busy?") }
        assertEquals(listOf("Busy", waiting), listOf(status(), chain()))
        assertEquals(false, workManager.getWorkInfosForUniqueWork("ChatStatusNotifierWorker").get().any { it.id in first })

        fifteenMinutesLater()
        user.tap("Dismiss")
        user.until { label.text == "Online" && status() == "Online" }
        user.until { chain() == setOf(WorkInfo.State.CANCELLED) }

        choose("Busy")
        user.until { chain() == waiting }
        choose("Online")
        user.until { chain() == setOf(WorkInfo.State.CANCELLED) }
        user.until { server.state.store("chatStatus").single()["lastPing"] != null }
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
