package ph.dranerex.tallano.aup.impl.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.performClick
import com.google.android.material.navigation.NavigationView
import java.io.File
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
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
import server.StandInServer

/**
 * The AUP and the RA home from the start: retailer1 has not accepted the AUP, so login opens the policy screen, which
 * downloads the stand-in's policy PDF into filesDir; ticking the acknowledgement and proceeding records it and opens
 * the RA home, whose drawer opens its two screens.
 */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AcceptableUsePolicyFragmentTest {
    @get:Rule val compose = createEmptyComposeRule(effectContext = StandardTestDispatcher())

    /** Taps [text] once it is shown and enabled (Proceed turns enabled as the ticked box reaches the screen's state). */
    private fun tap(text: String) {
        compose.waitUntil(60_000) { compose.waitForIdle(); compose.onAllNodes(hasText(text) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(text) and isEnabled()).performClick()
    }

    @Test
    fun retailerAcceptsThePolicyAndOpensTheRaScreens() {
        val login = AppStart.login("retailer1")
        val app = login.activity.application
        assertEquals("AcceptableUsePolicyFragment", login.fragment?.javaClass?.simpleName)

        ComposeUser(compose).tick(app.getString(R.string.aup_acknowledgement_check_box_message))
        assertArrayEquals(File("stubs/server/aup.pdf").readBytes(), File(app.filesDir, "it-acceptable-use-policy.pdf").readBytes())
        tap(app.getString(R.string.acceptable_use_policy_button_proceed))
        compose.waitUntil(60_000) { compose.waitForIdle(); shadowOf(app).peekNextStartedActivity() != null }
        val home = AppStart.follow(login.activity, 3_000).activity
        assertEquals("RaActivity" to true, home.javaClass.simpleName to server.state.user("retailer1")!!.aupAccepted)

        val drawer = home.findViewById<NavigationView>(R.id.navigationView).menu
        val screens = listOf(R.id.aClient, R.id.hDashboard).map { item ->
            drawer.performIdentifierAction(item, 0)
            AppStart.follow(home, 1_000).fragment?.javaClass?.simpleName
        }
        assertEquals(listOf("MyApplicationsFragment", "MyStoreFragment"), screens)
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
