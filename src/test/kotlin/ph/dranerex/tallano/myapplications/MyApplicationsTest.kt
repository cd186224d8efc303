package ph.dranerex.tallano.myapplications

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.navigation.NavigationView
import java.time.Duration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.R
import ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator.MarketingCalculatorFragment
import server.StandInServer

/**
 * My applications and the search for an application from the start: agent1 signs in; the drawer's My applications lists
 * the agent's applications (the seed's L-70002, not the unclaimed L-70001); its toolbar items open the list again, the
 * marketing calculator and the search for a new application, whose claim-code search takes no blank code, answers an
 * unknown code with the server's message and opens the details of CLM7001.
 */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MyApplicationsTest {

    // The list collects its pages in a LaunchedEffect: under this rule effects run on the test dispatcher, which moves
    // only as the compose clock is advanced (frames, on a phone), so [until] advances it.
    @get:Rule
    val compose = createEmptyComposeRule(effectContext = StandardTestDispatcher())

    @Test
    fun agentListsTheirApplicationsAndFindsOneByClaimCode() {
        val home = AppStart.login("agent1").activity
        home.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.applicationGraph, 0)
        until("the agent's application") { listed("Pedro Garcia") }
        assertFalse(listed("Rosa Mendoza"))

        home.findViewById<Toolbar>(R.id.applicationToolbar).menu.performIdentifierAction(R.id.action_application_list, 0)
        until("the list again") { server.state.calls.count { it.first == "GET orchestrator/v1/applications" } == 2 && listed("Pedro Garcia") }
        home.findViewById<Toolbar>(R.id.applicationToolbar).menu.performIdentifierAction(R.id.action_marketing_calculator, 0)
        until("the marketing calculator") { fragments(home.supportFragmentManager).any { it is MarketingCalculatorFragment && it.isResumed } }

        home.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.applicationGraph, 0)
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA)
        until("the list") { home.findViewById<Toolbar>(R.id.applicationToolbar) != null }
        home.findViewById<Toolbar>(R.id.applicationToolbar).menu.performIdentifierAction(R.id.action_new_application, 0)
        until("the scan screen") { home.findViewById<View>(R.id.searchByClaimCodeButton)?.isShown == true }
        home.findViewById<View>(R.id.searchByClaimCodeButton).performClick()
        until("the claim-code search") { home.findViewById<View>(R.id.claimCodeTextField)?.isShown == true }

        search(home, "CLM0000")
        until("the server's answer") { home.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == "No application for this claim code" }
        search(home, "CLM7001")
        until("the application's details") { "Rosa Mendoza" in texts(home.window.decorView) }
    }

    /** Types [code] over an emptied field (with no code the search is off) and, a second later (the button takes one tap in 600 ms), taps Search. */
    private fun search(home: FragmentActivity, code: String) {
        val field = home.findViewById<EditText>(R.id.claimCodeTextField)
        val button = home.findViewById<View>(R.id.searchContractButton)
        field.setText("")
        until("the search turned off") { !button.isEnabled }
        field.setText(code)
        until("the search button") { button.isEnabled }
        val later = System.currentTimeMillis() + 1_000
        until("a second") { System.currentTimeMillis() > later }
        button.performClick()
    }

    private fun listed(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no $what" }
            compose.mainClock.advanceTimeBy(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = AppGraph.startServer()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
