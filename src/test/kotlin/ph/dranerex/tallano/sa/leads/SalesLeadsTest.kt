package ph.dranerex.tallano.sa.leads

import android.Manifest
import android.content.Intent
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.ComposeUser
import ph.dranerex.tallano.R
import server.StandInServer
import server.awaitMain
import server.leadsOf

/**
 * Sales leads from the start: the home's sales-leads card lists the agent's leads; the filter (status New, product POS
 * Loan) narrows them; calling a customer dials, and the ended call is logged and shown; one editor after another: Jose
 * is to be called back with a note, Maria is interested, Jose is declined with a reason (Save stays off until a reason
 * is chosen); Jose's lead, a GL POS loan, shows its commodity. A lead that can no longer be updated opens no editor from
 * its status.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SalesLeadsTest {
    @get:Rule
    val compose = createEmptyComposeRule(effectContext = StandardTestDispatcher())
    private val user = ComposeUser(compose)

    /** Logs in as a returning agent (the first-run tutorial was already shown) and opens the sales-leads card. */
    private fun openLeads(): FragmentActivity {
        PreferenceManager.getDefaultSharedPreferences(AppGraph.app).edit().putBoolean("has_market_share_tutorial_shown", true).commit()
        val home = AppStart.login("agent1").activity
        awaitMain(60_000) { home.findViewById<View>(R.id.firstCardLayout) }.performClick()
        return home
    }

    @Test
    fun listFilterCallAndDeclineALead() {
        // A returning agent who allows calls.
        shadowOf(AppGraph.app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
        val home = openLeads()
        user.until { user.shows("Maria Dela Cruz") && user.shows("Jose Ramos") }
        fun filter(vararg taps: String) {
            val screen = home.supportFragmentManager.findFragmentById(R.id.drawerMainHostFragment)!!.childFragmentManager.primaryNavigationFragment!!
            screen.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.toolbar_action, 0)
            taps.forEach(user::tap)
        }

        filter("New", "POS Loan", "Apply")
        user.until { !user.shows("Maria Dela Cruz") && user.shows("Jose Ramos") }
        filter("Reset", "Apply")

        user.tap("Maria Dela Cruz")
        user.tap("+63 918 111 2222")
        assertEquals(Intent.ACTION_CALL to "tel:+639181112222", awaitMain(60_000) { shadowOf(AppGraph.app).nextStartedActivity }.let { it.action to it.dataString })
        val phone = shadowOf(AppGraph.app.getSystemService(TelephonyManager::class.java))
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE)
        user.until { user.shows("Call log") }
        assertEquals(listOf(5001.0, "LEAD"), server.state.store("callLogs").single().let { listOf(it["entityId"], it["entityType"]) })
        user.tap("OK")

        fun lead(id: Double) = server.state.store("leads").first { it["leadId"] == id }
        user.tap("CONTACTED")
        user.tap("CALL_BACK")
        user.nodes("Call-back notes")[0].performTextInput("After payday")
        user.tap("Save")
        user.until { !user.shows("Save") }
        assertEquals(listOf("CALL_BACK", "After payday"), lead(5002.0).let { listOf(it["status"], it["notes"]) })
        user.tap("NEW")
        user.tap("INTERESTED")
        user.tap("Save")
        user.until { !user.shows("Save") && lead(5001.0)["status"] == "INTERESTED" }
        user.tap("CALL_BACK")
        user.tap("DECLINED")
        user.nodes("Save")[0].assertIsNotEnabled()
        user.tap("Choose the declined reason")
        user.tap("Already has a loan")
        user.tap("Save")
        user.until { user.shows("DECLINED") && !user.shows("Save") }
        assertEquals(listOf("DECLINED", "Already has a loan"), lead(5002.0).let { listOf(it["status"], it["declineReason"]) })
        user.tap("Jose Ramos")
        user.until { user.shows("Commodity: Appliances") }
    }

    @Test
    fun aLeadThatCanNoLongerBeUpdatedOpensNoEditor() {
        val maria = leadsOf(server.state, server.state.user("agent1")!!).first { it["leadId"] == 5001.0 }
        maria["canUpdateStatus"] = false
        try {
            openLeads()
            user.tap(maria["status"] as String)
            user.step(10)
            assertFalse(user.shows("Save"))
        } finally {
            maria["canUpdateStatus"] = true
        }
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
