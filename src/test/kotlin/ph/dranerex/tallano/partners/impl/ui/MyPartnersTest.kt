/*
 * A Robolectric test adds one partner record to the server's state, logs in as dsm1 and opens the
 * partners screen from the drawer. It then checks the merchant rows that Compose renders. The
 * server is started once for the class in start and stopped in stop, and the test reads and
 * changes its state directly.
 */
package ph.dranerex.tallano.partners.impl.ui

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.R
import ph.dranerex.tallano.dsm.DsmSteps.drawer
import server.StandInServer

/** My partners, from the start: dsm1 opens "My partners" from the drawer and sees its merchants with their statuses, two of them sharing a name. */
@RunWith(RobolectricTestRunner::class)
class MyPartnersTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun dsmsMerchantsWithTheirStatus() {
        // A second merchant of dsm1's under a name already listed.
        @Suppress("UNCHECKED_CAST")
        (server.state.seed["partners"] as MutableList<Any?>) += mapOf("merchantName" to "Cell Corner Pasig", "status" to "SUBMITTED", "owner" to "dsm1")
        // Navigation goes through the activity's drawer, and the empty rule then finds the Compose
        // content inside that activity.
        AppStart.login("dsm1").activity.drawer(R.id.dsmPartnersViewId)
        // The list comes from the server asynchronously, so the test waits up to 60 seconds for
        // the first merchant before checking anything.
        compose.waitUntil(60_000) { compose.onAllNodesWithText("Gadget Hub Makati").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Gadget Hub Makati") and hasText("Active")).assertExists()
        compose.onNode(hasText("Cell Corner Pasig") and hasText("Draft")).assertExists()
        // The added record must appear as its own row beside the Draft one with the same name, so
        // rows that share a name are not merged; SUBMITTED in the record shows as Submitted.
        compose.onNode(hasText("Cell Corner Pasig") and hasText("Submitted")).assertExists()
        // This merchant must yield zero nodes in dsm1's list.
        assertEquals(0, compose.onAllNodesWithText("Home Plus Lahug").fetchSemanticsNodes().size)
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
