package ph.dranerex.tallano.mst.impl.ui

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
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
import ph.dranerex.tallano.dsm.DsmSteps.drawer
import ph.dranerex.tallano.dsm.DsmSteps.row
import ph.dranerex.tallano.dsm.DsmSteps.settle
import ph.dranerex.tallano.dsm.DsmSteps.shownTexts
import ph.dranerex.tallano.dsm.DsmSteps.tap
import ph.dranerex.tallano.dsm.DsmSteps.view
import server.StandInServer
import server.eventually

/**
 * Monthly sales targets, from the start: dsm1 opens "Monthly sales targets" from the drawer (both agents at the
 * team's 150,000), taps Ben Cruz, types a target below the team's (refused, Update off), then 200,000: it is stored for
 * the month and the list shows it ("Reyes, Ana", "Cruz, Ben": no middle initial). "Select agents" then starts the
 * selection bar: Ana and Ben are ticked, and a target set through "Set target" is stored for both.
 */
@RunWith(RobolectricTestRunner::class)
class MonthlyTargetsTest {

    @Test
    fun targetBelowTheTeamsIsRefusedAndAHigherOneSet() {
        val home = AppStart.login("dsm1").activity
        home.drawer(R.id.dsmMonthlyTargetViewId)
        eventually { assertEquals(2, home.shownTexts().count { it == "150,000" }) }
        home.row(R.id.recyclerView, 1)
        fun type(target: String) { home.view(R.id.mstInputEditText).let { (it as EditText).setText(target) }; home.settle(600) }
        type("100000")
        eventually { assertFalse(home.view(R.id.updateButton).isEnabled) }
        assertEquals(View.VISIBLE to "Enter a target of at least 150,000.", home.view(R.id.errorMessageTextView).let { it.visibility to (it as TextView).text.toString() })
        type("200000")
        home.tap(R.id.updateButton, 4_000)

        eventually { assertTrue(home.shownTexts().containsAll(listOf("Targets updated: 1. Not updated: 0.", "Reyes, Ana", "Cruz, Ben", "200,000"))) }
        val stored = server.state.store("salesTargets").single()
        assertEquals(listOf("E1002", 200000.0), listOf(stored["employeeCode"], stored["amount"]))

        // "Select agents" starts the selection bar (its one item selects all); each tap ticks or unticks its row and
        // "Set target" stays for the agents picked: a target below the team's is refused, a higher one set for both.
        home.tap(R.id.positiveButton)
        home.tap(R.id.edit)
        eventually { assertEquals("Select all", (home.view(R.id.confirm) as TextView).text.toString()) }
        fun ticks() = (0..1).map { (home.view(R.id.recyclerView) as ViewGroup).getChildAt(it).findViewById<View>(R.id.checkBox).isShown }
        listOf(0, 1).forEach { home.row(R.id.recyclerView, it) }
        eventually { assertEquals(listOf(true, true), ticks()) }
        home.row(R.id.recyclerView, 1)
        eventually { assertEquals(listOf(true, false), ticks()) }
        home.row(R.id.recyclerView, 1)
        eventually { assertEquals(listOf(true, true), ticks()) }
        home.tap(R.id.editFloatingActionButton)
        type("100000")
        eventually { assertFalse(home.view(R.id.updateButton).isEnabled) }
        type("250000")
        home.tap(R.id.updateButton, 4_000)
        eventually { assertTrue(home.shownTexts().contains("Targets updated: 2. Not updated: 0.")) }
        assertEquals(setOf("E1001", "E1002"), server.state.store("salesTargets").filter { it["amount"] == 250000.0 }.map { it["employeeCode"] }.toSet())
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
