/*
 * Three tests log in as agent1 against one server that the class shares, checking the dashboard
 * and profile, the QR generator and the bonus screens. The @Before writes the tutorial preference
 * before each login. screen() resolves the fragment that the drawer's nav host currently shows.
 * The QR test uses it to reach that screen's toolbar and to scope the GenerateQrViewModel it
 * reads. Waits go through ComposeUser.until, with DsmSteps.texts for view-based text and
 * server.state for audits.
 */
package ph.dranerex.tallano.sa.dashboard

import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.session.SessionStore
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.ComposeUser
import ph.dranerex.tallano.R
import ph.dranerex.tallano.dsm.DsmSteps
import ph.dranerex.tallano.sa.generateqr.GenerateQrViewModel
import ph.dranerex.tallano.sa.generateqr.QrState
import server.StandInServer

/**
 * The sales agent's home from the start (agent1 on the login screen): the dashboard shows the profile and KPIs
 * and keeps the first name; the initials open the profile with the DSM and both POS; the toolbar's Generate QR
 * makes a visit QR for each POS chosen, each audited; the drawer's Bonus reports lists the month, and the month
 * opens its detail.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SaHomeTest {
    @get:Rule
    val compose = createEmptyComposeRule(effectContext = StandardTestDispatcher())
    private val user = ComposeUser(compose)

    @Before
    fun returningAgent() {
        // The preference is committed before any login, so it is already set when the home screen
        // starts.
        PreferenceManager.getDefaultSharedPreferences(AppGraph.app).edit().putBoolean("has_market_share_tutorial_shown", true).commit()
    }

    /**
     * Both !! throw if the nav host or its current destination is not there yet, so call this only
     * once the screen is open.
     */
    private fun FragmentActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.drawerMainHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    @Test
    fun dashboardThenProfile() {
        val home = AppStart.login("agent1")
        // The dashboard's items are built off the main thread, after its answers: awaited, not read once.
        user.until { DsmSteps.texts(home.activity.window.decorView).containsAll(listOf("Ana Reyes", "E1001", "Productivity level: BRONZE", "PHP 150K", "Sales leads", "Critical mistakes")) }
        // The session store keeps only the first name, Ana, out of Ana Reyes.
        assertEquals("Ana", AppGraph.provide<SessionStore>("getChatRepositoryProvider").getFirstName())

        home.activity.findViewById<View>(R.id.userInitialsTextView).performClick()
        // all(user::shows) passes only when every name and POS code is on screen at the same time.
        user.until { listOf("Ana Reyes", "Carla Santos", "Gadget Hub Makati", "POS002").all(user::shows) }
    }

    @Test
    fun visitQrForEachPos() {
        val home = AppStart.login("agent1").activity
        // This fires the toolbar item's action on the current screen's menu, which brings up the
        // QR generator.
        home.screen().requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_toolbar_item, 0)
        // The view model is scoped to the current screen; the result is null until the state is
        // InitializedState, and value!! throws if no state has been set.
        fun qr() = (ViewModelProvider(home.screen())[GenerateQrViewModel::class.java].stateFlow.value!!.qrState as? QrState.InitializedState)?.data
        user.tap("Select POS")
        user.tap("Gadget Hub Makati")
        user.until { qr() != null }
        // The QR has this shape: the prefix, any run of non-space characters, employee E1001, 16
        // hex digits and the POS code, all joined by triple underscores; on failure the assertion
        // message prints the QR.
        assertTrue(qr(), Regex("tallano___\\S+___E1001___[0-9a-f]{16}___POS001").matches(qr()!!))
        // The current choice's text is tapped to change the POS.
        user.tap("Gadget Hub Makati")
        user.tap("Appliance World Cebu")
        // The test waits until the QR ends with the second POS's code.
        user.until { qr()?.endsWith("___POS002") == true }
        // There is one audit per QR made: two POS give two events.
        assertEquals(2, server.state.store("audits").count { it["event"] == "QR_GENERATED_POS_VISIT" })
    }

    @Test
    fun bonusReportAndItsDetail() {
        val home = AppStart.login("agent1").activity
        home.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.saBonusViewId, 0)
        user.until { user.shows("November 2026") && user.shows("4,970") }
        user.tap("November 2026")
        // The match is a substring because the amount sits inside a longer text.
        user.until { user.shows("Bonus details") && compose.onAllNodes(hasText("4,120", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
