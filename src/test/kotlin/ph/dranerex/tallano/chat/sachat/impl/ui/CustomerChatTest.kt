package ph.dranerex.tallano.chat.sachat.impl.ui

import android.app.Notification
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Looper
import android.preference.PreferenceManager
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import devices.PushDelivery
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.ComposeUser
import ph.dranerex.tallano.firebase.messaging.PushNotificationService
import ph.dranerex.tallano.sa.main.SalesAgentMainActivity
import server.StandInServer

/**
 * Customer chat and its pushes from the start: a customer's pairing push shows a notification whose tap opens the
 * chat request; the agent accepts, answers (a blank answer cannot be sent) and ends the chat with a lead outcome.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class CustomerChatTest {
    @get:Rule
    val compose = createEmptyComposeRule(effectContext = StandardTestDispatcher())
    /**
     * Wraps the same rule, so its clock steps move these screens' effects.
     */
    private val user = ComposeUser(compose)
    private val app = AppGraph.app
    private val chatUuid = "5e3c9b1a-8d2f-4e7b-a6c0-3f1d5b9e2a44"

    /** Taps the newest notification: the system starts the activity its intent resolves to. */
    private fun tapNotification(): SalesAgentMainActivity {
        // last() takes the newest notification posted. Sending its contentIntent queues an
        // activity start, which idling the main looper delivers.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        notification.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val tap = shadowOf(app).nextStartedActivity
        // The started intent is pinned to the activity that the package manager resolves for it
        // before that activity is built from it. If nothing resolves, the !! makes this step fail.
        tap.setClassName(app, app.packageManager.resolveActivity(tap, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo.name)
        return Robolectric.buildActivity(SalesAgentMainActivity::class.java, tap).setup().get()
    }

    @Test
    fun acceptAPairedChatAnswerAndEndItWithALeadOutcome() {
        // commit writes the tutorial flag synchronously, so it already reads true when the screens
        // start after login.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("has_market_share_tutorial_shown", true).commit()
        AppStart.login("agent1")
        val push = Robolectric.setupService(PushNotificationService::class.java)
        val pairing = mapOf("notification_type" to "chat", "chat_type" to "pairing", "chat_id" to chatUuid,
            "title" to "Liza Soriano", "body" to "Hi, can I get the A55 on 12 months?")
        // The map is delivered to the service as a push's data. single() below requires exactly
        // one notification, and its title must be the map's title.
        PushDelivery.deliverMessage(push, pairing)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().extras
        assertEquals("Liza Soriano", shown.getCharSequence(Notification.EXTRA_TITLE).toString())

        tapNotification()
        user.tap("Accept")
        user.until { user.shows("Hi, can I get the A55 on 12 months?") && user.shows("Commodity: Galaxy A55") }
        // The first node that accepts text input is used as the message field. Three spaces leave
        // Send disabled, so the field is cleared before the real answer is typed.
        val field = compose.onAllNodes(hasSetTextAction())[0]
        field.performTextInput("   ")
        compose.onNodeWithContentDescription("Send message").assertIsNotEnabled()
        field.performTextClearance()
        field.performTextInput("Yes, 12 months is available.")
        compose.onNodeWithContentDescription("Send message").performClick()
        // chat is the server's stored map for this chatUUID. messages() and the status check at
        // the end read it again after the server has changed it.
        val chat = server.state.store("chats").first { it["chatUUID"] == chatUuid }
        fun messages() = (chat["messages"] as MutableList<Any?>)
        user.until { (messages().last() as Map<*, *>)["message"] == "Yes, 12 months is available." }

        // Ending the chat takes three taps in order: End chat, the Interested outcome, then
        // Submit. The test waits for End chat to leave the screen before it reads the stored
        // status.
        user.tap("End chat")
        user.tap("Interested")
        user.tap("Submit")
        user.until { !user.shows("End chat") }
        assertEquals(listOf("Closed", "INTERESTED"), listOf(chat["status"], chat["leadStatus"]))
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
