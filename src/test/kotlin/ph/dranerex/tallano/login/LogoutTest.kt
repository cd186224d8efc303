package ph.dranerex.tallano.login

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.navigation.NavigationView
import devices.RobolectricHost
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.R
import ph.dranerex.tallano.authentication.impl.AuthenticationActivity
import ph.dranerex.tallano.sa.main.SalesAgentMainActivity
import server.StandInServer
import server.eventually

/**
 * Log out from the drawer, from the start: "Log out", confirmed, is audited (LOGOUT_INTENDED) and ends the session
 * on the server, then the login screen opens; the SA drawer first needs the network: offline it answers
 * "No internet connection" and the agent stays.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    /** The title of the last log-out question. */
    private var asked: CharSequence? = null

    /** [user] logs in, taps the drawer's [item] and confirms; the screen then. */
    private fun logOut(user: String, item: Int, offline: Boolean = false): AppStart.Screen {
        val home = AppStart.login(user).activity
        if (offline) RobolectricHost.takeNetworkAway(home)
        home.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(item, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        asked = question.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Online, the log-out (its audit, its call, the session's clearing) ends in the login screen, in its own time.
        if (!offline) eventually { checkNotNull(shadowOf(home.application).peekNextStartedActivity()) }
        return AppStart.follow(home, 3_000)
    }

    private fun logouts() = server.state.calls.count { it.first == "POST auth/private/v1/auth:logout" }

    private fun logsOut(user: String, item: Int) {
        val before = logouts()
        assertEquals(AuthenticationActivity::class.java, logOut(user, item).activity.javaClass)
        assertEquals("LOGOUT_INTENDED", server.state.store("audits").last()["event"])
        assertEquals(before + 1, logouts())
    }

    @Test
    fun dsmLogsOutFromTheDrawer() = logsOut("dsm1", R.id.menuLogout)

    @Test
    fun agentLogsOutFromTheDrawer() {
        logsOut("agent1", R.id.logout)
        assertEquals("Do you want to log out?", asked.toString())
    }

    @Test
    fun offlineTheAgentIsToldSoAndStays() {
        val before = logouts()
        val screen = logOut("agent1", R.id.logout, offline = true)

        assertEquals(SalesAgentMainActivity::class.java, screen.activity.javaClass)
        assertFalse(screen.activity.isFinishing)
        val title = screen.activity.getString(R.string.no_internet_title)
        assertTrue(ShadowDialog.getShownDialogs().any { dialog -> dialog.isShowing &&
            ArrayList<View>().also { dialog.window!!.decorView.findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() })
        assertEquals(before, logouts())
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
