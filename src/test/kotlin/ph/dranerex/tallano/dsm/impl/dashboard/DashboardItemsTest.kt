package ph.dranerex.tallano.dsm.impl.dashboard

import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.R
import ph.dranerex.tallano.dsm.DsmSteps.shownTexts
import server.StandInServer
import server.eventually

/**
 * The SA and DSM homes with data, from the start: after login the dashboard's Epoxy items (read by numeric layout and
 * view ids) show the month's figures the stand-in backend works out from the seed; the DSM home also shows the profile
 * and its team's chat-monitoring counts (agent1 and agent2 offline).
 */
@RunWith(RobolectricTestRunner::class)
class DashboardItemsTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun AppStart.Screen.text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun saHomeItemsShowTheirFigures() {
        val home = AppStart.login("agent1")

        // The figures come from the backend, on the app's threads.
        eventually {
            assertEquals("Productivity level: BRONZE", home.text(R.id.productivityLevelName))
            assertEquals(listOf("2", "Month to date", "Approval Rate"),
                listOf(home.text(R.id.firstCardValue), home.text(R.id.labelMonthToDate), home.text(R.id.rateLabelText)))
        }
    }

    @Test
    fun dsmHomeShowsProfileFiguresAndChatCounts() {
        val home = AppStart.login("dsm1")

        eventually {
            assertTrue(home.activity.shownTexts().containsAll(listOf("Carla Santos", "E2001", "PHP 300K")))
            assertEquals(listOf("2", "1"), listOf(home.text(R.id.firstCardValue), home.text(R.id.posLeadsCount)))
            listOf("0" to "Active", "0" to "Busy", "2" to "Offline").forEach { (count, status) ->
                compose.onNode(hasText(count) and hasText(status)).assertExists()
            }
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
