package ph.dranerex.tallano.mystore

import android.os.Looper
import android.preference.PreferenceManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationView
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.ExperimentalCoroutinesApi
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
import ph.dranerex.tallano.R
import ph.dranerex.tallano.TallanoApplication
import server.StandInServer

/**
 * My Store from the start: agent1 (past the first-run tutorial) opens My Store from the drawer, picks a store and fills
 * its market share for today: retail sales, two shares, one competitor's signed count (without its amount the form
 * cannot be submitted; with it, it can) and a competitor of their own, saved as a draft. The calendar then opens
 * yesterday, whose share is submitted through the summary; back on the list, the store shows today's draft.
 */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MyStoreTest {
    /**
     * Effects run on a StandardTestDispatcher, so they progress only as until advances the compose
     * clock, not in real time.
     */
    @get:Rule val compose = createEmptyComposeRule(effectContext = StandardTestDispatcher())

    private val app = ApplicationProvider.getApplicationContext<TallanoApplication>()
    private fun text(id: Int) = app.getString(id)
    /**
     * Matches substrings, so a label inside a longer text also counts, and any one matching node
     * is enough.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    /**
     * Only clickable nodes carrying the text are matched; when several match, the last one is
     * used.
     */
    private fun node(text: String) = compose.onAllNodes(hasText(text, substring = true) and hasClickAction()).onLast()
    /**
     * until { true } still runs one 50 ms step, because its loop checks the condition after the
     * step, so every tap lets the screen settle once.
     */
    private fun SemanticsNodeInteraction.tap() = performSemanticsAction(SemanticsActions.OnClick).also { until { true } }
    /** Types into the [field]th text field (its text set as the keyboard leaves it; focusing under the test clock trips Compose's bring-into-view). */
    private fun type(field: Int, text: String) = compose.onAllNodes(hasSetTextAction())[field].setText(text)
    private fun SemanticsNodeInteraction.setText(text: String) =
        performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(text)) }.also { until { true } }

    /** Moves the compose clock (frames, on a phone) and the main looper until [done]. */
    private fun until(what: String = "", done: () -> Boolean) {
        // Sixty seconds of wall time bound the loop; once they pass, check fails with "no " and
        // the awaited thing.
        val end = System.currentTimeMillis() + 60_000
        // A do-while, so at least one step runs even when done is already true, which tap and
        // setText rely on.
        do {
            check(System.currentTimeMillis() < end) { "no $what" }
            compose.mainClock.advanceTimeBy(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        } while (!done())
    }

    @Test
    fun agentSavesADraftThenSubmitsAnotherPeriod() {
        // Written with commit, which is synchronous, before login, so the value is in place before
        // the app can read it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("has_market_share_tutorial_shown", true).commit()
        val home = AppStart.login("agent1").activity
        home.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.myStoreViewId, 0)
        until("the stores") { shown("Gadget Hub Makati") && shown("Appliance World Cebu") }

        node("Gadget Hub Makati").tap()
        until("the form") { shown(text(R.string.total_sales_label)) }
        // Text fields are addressed by their on-screen order: 0 is the retail sales, 1 and 2 the
        // two shares.
        type(0, "125000"); type(1, "50000"); type(2, "30000")
        node("Skyro").tap()
        // Choosing Skyro adds its count fields; more than four text fields means they are there.
        // Index 4 is then its signed count and 6 its amount, as the check on the stored details
        // confirms.
        until("Skyro's counts") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size > 4 }
        type(4, "3")
        node(text(R.string.market_share_button)).assertIsNotEnabled()
        type(6, "45000")
        node(text(R.string.market_share_button)).assertIsEnabled()
        node(text(R.string.mss_add_competitor)).tap()
        // The name goes into the last text field on screen, and the stored draft must then list
        // exactly this one other competitor.
        compose.onAllNodes(hasSetTextAction()).onLast().setText("Acme Lending")
        node(text(R.string.mss_add_competitor)).tap()
        node(text(R.string.market_share_save_draft)).tap()
        // Keeps only the shares for POS001, the store's code.
        fun shares() = server.state.store("marketSharesV2").filter { it["briretroCode"] == "POS001" }
        until("the draft") { shares().isNotEmpty() }
        // The date is taken in the JVM's zone; the draft's period must equal it as ISO text, e.g.
        // 2025-03-14.
        val today = LocalDate.now()
        // single() requires exactly one stored share for the store. Amounts are compared through
        // their string forms, so 125000 must be stored without a decimal part.
        assertEquals(listOf(today.toString(), "DRAFT", "125000", "Acme Lending"), shares().single().let {
            listOf(it["dtimePeriod"], it["status"], "${it["totalRetailSalesAmount"]}", (it["others"] as List<*>).map { o -> (o as Map<*, *>)["name"] }.single())
        })
        // Only non-null fields of the first competitor's first detail are compared, so empty extra
        // fields on the record do not fail it; the count comes back as 3.0.
        assertEquals(mapOf("applicationType" to "SIGNED", "noOfApplications" to "3.0", "totalAmount" to "45000"),
            ((shares().single()["competitors"] as List<*>).first() as Map<*, *>)["details"].let { (it as List<*>).first() as Map<*, *> }.filterValues { it != null }.mapValues { "${it.value}" })

        // Tapping the title opens the calendar, which is confirmed by the request for the store's
        // share dates.
        node(text(R.string.market_share_title)).tap()
        until("the calendar") { server.state.calls.any { it.first == "GET sales-user/v2/pos-performance/POS001/market-shares/dates" } }
        // On the 1st, yesterday falls in the previous month, so today is used instead; on the
        // 15th, for example, the 14th is tapped.
        val period = if (today.dayOfMonth > 1) today.minusDays(1) else today
        // The last clickable node showing that day number is tapped.
        compose.onAllNodes(hasText(period.dayOfMonth.toString()) and hasClickAction()).onLast().tap()
        node(text(R.string.select)).tap()
        // The period's own GET confirms that the form being filled belongs to the chosen day.
        until("the period's form") { server.state.calls.any { it.first == "GET sales-user/v2/pos-performance/POS001/market-shares/period/$period" } }
        until { shown(text(R.string.total_sales_label)) }
        type(0, "90000")
        node(text(R.string.market_share_button)).tap()
        node(text(R.string.common_submit)).tap()
        until("the list again") { shown(text(R.string.my_store_chip)) }
        // last: the newest record for that period must be the published one.
        assertEquals("PUBLISHED", shares().last { it["dtimePeriod"] == period.toString() }["status"])
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
