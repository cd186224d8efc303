/*
 * Opens the support request page from the navigation drawer, once as a sales agent and once as a
 * DSM, and checks which fragment class shows and that its toolbar reads "Support request".
 * openFromDrawer stores the market share tutorial flag, logs in, fires the drawer item, then runs
 * the main looper until a resumed SupportRequestFragment is some fragment's primary navigation
 * child. The server is started once before the class's tests and stopped after all of them.
 */
package ph.dranerex.tallano.sa.support

import android.preference.PreferenceManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.R
import server.StandInServer
import server.awaitMain

/** From the start: the support request page, opened from the SA's and the DSM's drawer, shows its title. */
@RunWith(RobolectricTestRunner::class)
class SupportRequestFragmentTest {

    private fun openFromDrawer(user: String, item: Int): Fragment {
        // The flag is committed before login, so it is already stored when the home activity
        // starts.
        PreferenceManager.getDefaultSharedPreferences(AppGraph.app).edit().putBoolean("has_market_share_tutorial_shown", true).commit()
        val home = AppStart.login(user).activity
        home.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(item, 0)
        // The match is by simple name because the SA and DSM pages are two classes, both named
        // SupportRequestFragment, in different packages; takeIf skips a page not yet resumed, and
        // awaitMain keeps polling while the result is null.
        return awaitMain { home.supportFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.primaryNavigationFragment }?.takeIf { it.isResumed && it.javaClass.simpleName == "SupportRequestFragment" } }
    }

    @Test
    fun salesAgentsSupportPage() {
        val page = openFromDrawer("agent1", R.id.saSupportRequestViewId)
        // Checking the exact class tells the SA page from the DSM page.
        assertEquals(SupportRequestFragment::class.java, page.javaClass)
        assertEquals("Support request", page.requireView().findViewById<Toolbar>(R.id.toolbar).title)
    }

    @Test
    fun dsmsSupportPage() {
        val page = openFromDrawer("dsm1", R.id.dsmSupportRequestViewId)
        assertEquals(ph.dranerex.tallano.dsm.impl.support.SupportRequestFragment::class.java, page.javaClass)
        assertEquals("Support request", page.requireView().findViewById<Toolbar>(R.id.toolbar).title)
    }

    companion object {
        /**
         * Set by start before any test runs; lateinit because no server exists until then.
         */
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
