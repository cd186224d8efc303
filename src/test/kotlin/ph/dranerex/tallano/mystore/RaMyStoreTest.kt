package ph.dranerex.tallano.mystore

import android.preference.PreferenceManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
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
import server.StandInServer

/** My Store on the RA home from the start: retailer1, past the AUP, finds the stores on the home and saves a draft for one. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class RaMyStoreTest {
    @get:Rule val compose = createEmptyComposeRule(effectContext = StandardTestDispatcher())
    private val user = ComposeUser(compose)
    private fun text(id: Int) = AppGraph.app.getString(id)

    @Test
    fun retailerSavesADraftFromTheHome() {
        // Committed synchronously before login, so the value is in place before the app can read
        // it.
        PreferenceManager.getDefaultSharedPreferences(AppGraph.app).edit().putBoolean("has_market_share_tutorial_shown", true).commit()
        val login = AppStart.login("retailer1").activity
        user.tick(text(R.string.aup_acknowledgement_check_box_message))
        // Waits for an enabled Proceed node, so the click below never lands on a disabled button.
        user.until { compose.onAllNodes(hasText(text(R.string.acceptable_use_policy_button_proceed)) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(text(R.string.acceptable_use_policy_button_proceed)) and isEnabled()).performClick()
        // peek, not next, leaves the started intent queued for AppStart.follow to take.
        user.until { shadowOf(AppGraph.app).peekNextStartedActivity() != null }
        AppStart.follow(login, 2_000)

        user.tap("Appliance World Cebu")
        // The total sales label marks the opened form of the tapped store.
        user.until { user.shows(text(R.string.total_sales_label)) }
        // The amount set as the keyboard leaves it (focusing under the test clock trips Compose's bring-into-view).
        compose.onAllNodes(hasSetTextAction())[0].performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString("80000")) }
        user.step(2)
        // Below the fold: pressed through its semantics, as a user scrolls to it and taps.
        compose.onNode(hasText(text(R.string.market_share_save_draft)) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        // Waits until the server has stored any market share.
        user.until { server.state.store("marketSharesV2").isNotEmpty() }
        // single() allows one draft in all. POS002 ties it to the tapped store and the user to the
        // signed-in retailer, and the amount is compared as text, 80000.
        assertEquals(listOf("POS002", "retailer1", "DRAFT", "80000"), server.state.store("marketSharesV2").single()
            .let { listOf(it["briretroCode"], it["user"], it["status"], "${it["totalRetailSalesAmount"]}") })
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
