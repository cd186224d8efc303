package ph.dranerex.tallano.dsm.impl.midelio.ui

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.android.material.navigation.NavigationView
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.R
import server.StandInServer

/**
 * Attendance history (DSM): dsm1 logs in and opens the attendance tools page from the drawer; its "View attendance"
 * opens the attendance list of the team (agent1 first), not a time-entry list.
 */
@RunWith(RobolectricTestRunner::class)
class DsmAttendanceHistoryTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun viewAttendanceOpensTheAttendanceList() {
        val home = AppStart.login("dsm1").activity
        // Performs the menu item's action directly, without opening the drawer.
        home.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.dsmAttendanceViewId, 0)
        // Runs the main looper for 2 seconds so the attendance page is shown before any compose
        // query.
        AppStart.follow(home, 2_000)
        compose.onNodeWithText("View attendance").performClick()
        compose.onNodeWithText("Attendance").assertExists()
        // The names load from the server, so this waits up to 60 seconds for a row with Ana Reyes.
        compose.waitUntil(60_000) { compose.onAllNodesWithText("Ana Reyes").fetchSemanticsNodes().isNotEmpty() }
        // No node with "Filter" is what tells this list apart from a time-entry list.
        compose.onAllNodesWithText("Filter").assertCountEquals(0)
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
