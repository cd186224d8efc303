package ph.dranerex.tallano.dsm.impl.contracts

import app.ui.footer.FooterAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.dsm.impl.contracts.reason.ReasonViewModel
import server.StandInServer
import server.awaitMain

/** J42 contract feedback (DSM): the team's signed contracts grouped by POS, and the reasons to pick from. */
@RunWith(RobolectricTestRunner::class)
class DsmContractViewModelTest {
    @Test
    fun contractsAreGroupedByPosAndReasonsListed() {
        AppGraph.signIn("dsm1")
        val contracts = AppGraph.viewModel<DsmContractViewModel>()
        val reasons = AppGraph.viewModel<ReasonViewModel>()

        val groups = awaitMain { contracts.brireTroGroups.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Gadget Hub Makati" to listOf("CN-000123"), "Appliance World Cebu" to listOf("CN-000124")),
            groups.map { g -> g.brireTroName to g.contractList.map { it.contractNumber } })
        assertEquals(FooterAdapter.FooterState.LoadedState, contracts.contractState.value)
        assertEquals(listOf("Signed at another POS", "Photo unclear"), awaitMain { reasons.reasons.value }.map { it.text })
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
