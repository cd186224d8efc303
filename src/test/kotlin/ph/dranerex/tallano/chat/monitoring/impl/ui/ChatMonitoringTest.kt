package ph.dranerex.tallano.chat.monitoring.impl.ui

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.dsm.DsmSteps.settle
import server.StandInServer

/**
 * Chat monitoring, from the start: with Ben Cruz busy, dsm1 taps the home's Offline count (1): the monitoring list,
 * filtered to offline agents, shows Ana Reyes only; the Busy filter shows Ben Cruz only; back home, "View all" shows both.
 * When the counts fail to load, the card's Retry loads them again on the home.
 */
@RunWith(RobolectricTestRunner::class)
class ChatMonitoringTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(name: String) = compose.onAllNodesWithText(name, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun dashboardCountsOpenTheTeamByStatus() {
        server.state.add("chatStatus", mapOf("user" to "agent2", "status" to "Busy", "updated" to "2026-12-15T09:00:00"))
        val home = AppStart.login("dsm1").activity
        compose.waitUntil(60_000) { compose.onAllNodes(hasText("1") and hasText("Offline")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("1") and hasText("Offline")).performClick()
        home.settle()
        compose.waitUntil(60_000) { shown("Ana Reyes") && !shown("Ben Cruz") }
        compose.onNode(hasText("Busy") and hasClickAction()).performClick()
        compose.waitUntil(60_000) { !shown("Ana Reyes") && shown("Ben Cruz") }

        home.onBackPressedDispatcher.onBackPressed()
        home.settle()
        compose.waitUntil(60_000) { shown("View all") }
        compose.onNodeWithText("View all").performClick()
        home.settle()
        compose.waitUntil(60_000) { shown("Ana Reyes") && shown("Ben Cruz") }
    }

    @Test
    fun retryReloadsTheCountsOnTheHome() {
        // The counts' route answers a server error until lifted, as a backend down for a while.
        val down = server.http.createContext("/chat/v1/status/monitoring/count") { ex ->
            ex.sendResponseHeaders(500, -1)
            ex.close()
        }
        val home = AppStart.login("dsm1").activity
        compose.waitUntil(60_000) { shown("Retry") }
        server.http.removeContext(down)
        fun counts() = server.state.calls.count { it.first == "GET chat/v1/status/monitoring/count" }
        val before = counts()
        compose.onNodeWithText("Retry").performClick()
        home.settle()
        compose.waitUntil(60_000) { counts() > before && !shown("Retry") && shown("View all") }
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
