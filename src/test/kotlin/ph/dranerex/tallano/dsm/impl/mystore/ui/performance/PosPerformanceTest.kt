package ph.dranerex.tallano.dsm.impl.mystore.ui.performance

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.R
import ph.dranerex.tallano.dsm.DsmSteps.answer
import ph.dranerex.tallano.dsm.DsmSteps.drawer
import ph.dranerex.tallano.dsm.DsmSteps.row
import ph.dranerex.tallano.dsm.DsmSteps.settle
import ph.dranerex.tallano.dsm.DsmSteps.shownTexts
import ph.dranerex.tallano.dsm.DsmSteps.tap
import ph.dranerex.tallano.dsm.DsmSteps.view
import server.StandInServer
import server.eventually

/**
 * POS performance, from the start: dsm1 opens "POS performance" from the drawer (the team's two POS), opens
 * Appliance World Cebu; its feedback gets a new entry (Next stays off until a question is answered) that the entries
 * list and its detail then show; its market share for last month is published (Publish stays off until the shares make
 * 100%) and opens again read-only with its figures.
 */
@RunWith(RobolectricTestRunner::class)
class PosPerformanceTest {

    private fun FragmentActivity.choose(answer: String) {
        // first() throws while no view in contentLayout shows the text, so eventually keeps
        // retrying until the answer appears. The first match is then clicked.
        eventually { ArrayList<View>().also { view(R.id.contentLayout).findViewsWithText(it, answer, View.FIND_VIEWS_WITH_TEXT) }.first() }.performClick()
        settle(500)
    }

    private fun FragmentActivity.type(row: Int, total: String) {
        // Sets the text directly on the row's maskedInput, with no keystrokes.
        view(row).findViewById<EditText>(R.id.maskedInput).setText(total)
        // A short run lets the form react to the new total before the next step.
        settle(300)
    }

    @Test
    fun feedbackAndMarketShareOfAPos() {
        val home = AppStart.login("dsm1").activity
        home.drawer(R.id.dsmPerformanceViewId)
        eventually { assertTrue(home.shownTexts().containsAll(listOf("Appliance World Cebu", "Gadget Hub Makati"))) }
        // Row 0 is expected to be Appliance World Cebu; the next check looks for its code POS002.
        home.row(R.id.recyclerView, 0)
        eventually { assertTrue(home.shownTexts().containsAll(listOf("POS002", "Ayala Center Cebu"))) }

        home.tap(R.id.feedbackButton)
        home.tap(R.id.fabAdd)
        // Nothing is answered yet, so Next must be off.
        eventually { assertFalse(home.view(R.id.buttonNext).isEnabled) }
        home.choose("Yes")
        home.tap(R.id.buttonNext)
        home.choose("No")
        home.tap(R.id.buttonNext)
        eventually { assertTrue(home.shownTexts().contains("The feedback has been submitted.")) }
        // Closes the submitted dialog, then goes back one screen.
        home.tap(R.id.positiveButton)
        home.onBackPressedDispatcher.onBackPressed()
        home.tap(R.id.feedbackButton)
        home.row(R.id.recyclerView, 0)
        eventually { assertTrue(home.shownTexts().containsAll(listOf("Store: Is the branding visible?", "Yes", "Staff: Are the promoters present?", "No"))) }
        // Two back presses, each with a second of app work, return to the POS page.
        repeat(2) { home.onBackPressedDispatcher.onBackPressed(); home.settle(1_000) }

        home.tap(R.id.marketShareButton)
        home.tap(R.id.actionButton)
        home.type(R.id.retailerSalesTotalPercent, "1000")
        home.type(R.id.cashTotalPercent, "600")
        // Cash is 600 of the 1000 total, so the shares make 60% and Publish stays off.
        eventually { assertFalse(home.view(R.id.publishButton).isEnabled) }
        // 600 plus 400 makes 1000, which is 100% of the total and turns Publish on.
        home.type(R.id.creditCardTotalPercent, "400")
        home.tap(R.id.publishButton)
        eventually { assertTrue(home.shownTexts().contains("Market share saved.")) }
        home.answer()
        // Reopening the published share shows it read-only, so Publish stays off.
        home.tap(R.id.actionButton)
        eventually { assertFalse(home.view(R.id.publishButton).isEnabled) }
        // The totals come back formatted with a thousands separator, so 1000 is shown as "1,000".
        eventually { assertTrue(home.shownTexts().containsAll(listOf("1,000", "600", "400"))) }
        // single() throws unless exactly one market share was stored.
        val share = server.state.store("marketSharesV1").single()
        assertEquals(listOf("POS002", "PUBLISHED"), listOf(share["briretroCode"], share["status"]))
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
