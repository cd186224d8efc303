package ph.dranerex.tallano.dsm.impl.caltalin

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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
import ph.dranerex.tallano.R
import ph.dranerex.tallano.dsm.DsmSteps.settle
import server.StandInServer
import server.awaitMain

/**
 * Leads by category, from the start: dsm1 taps the home's POS leads count: the POS page shows Ana Reyes with her one
 * active lead; the credit-card tab shows no leads; the cash-loan tab shows her two.
 */
@RunWith(RobolectricTestRunner::class)
class LeadsByCategoryTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun waitFor(vararg texts: String) = compose.waitUntil(60_000) {
        compose.onAllNodes(texts.map { hasText(it, substring = true) }.reduce { a, b -> a and b }).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun teamLeadsOfEachCategory() {
        val home = AppStart.login("dsm1").activity
        awaitMain(60_000) { home.findViewById<android.view.View>(R.id.posLeadsLayout) }.performClick()
        home.settle()
        waitFor("Ana Reyes", "Active leads: 1")
        compose.onNodeWithText("Credit card").performClick()
        waitFor("There are no leads in this category yet.")
        compose.onNodeWithText("Cash loan").performClick()
        waitFor("Ana Reyes", "Active leads: 2")
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
