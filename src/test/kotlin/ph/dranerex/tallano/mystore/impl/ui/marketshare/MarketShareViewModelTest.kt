package ph.dranerex.tallano.mystore.impl.ui.marketshare

import app.common.Resource
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketShare
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketShareForm
import ph.dranerex.tallano.mystore.impl.model.presentation.MyStore
import server.StandInServer
import server.awaitMain

/** Market share: a draft keeps the server's id, so a publish updates it; a published share refuses a further draft. */
@RunWith(RobolectricTestRunner::class)
class MarketShareViewModelTest {
    @Test
    fun draftThenPublishThenNoMoreChanges() {
        AppGraph.signIn("agent1")
        val viewModel = AppGraph.viewModel<MarketShareViewModel.Factory>().create(MyStore("Gadget Hub Makati", "POS001", false))
        fun state() = viewModel.container.stateFlow.value
        // Each form is built from the currently loaded share, so after the draft it carries the id
        // then held in state; only the status and the 125000 total are set here.
        fun form(status: MarketShare.Status) = (state().marketShareState as Resource.Success).data.let {
            MarketShareForm(it.marketShareId, it.period, status, false, BigDecimal("125000"), it.shares, it.competitors, it.otherCompetitors)
        }
        // Waits for the share to load before any form is built.
        awaitMain { state().marketShareState as? Resource.Success }

        viewModel.dispatch(MarketShareEvent2.OnDraft(form(MarketShare.Status.DRAFT)))
        // A snackbar message marks the draft's answer; the id is read from state afterwards.
        awaitMain { state().currentSnackbarMessage }
        val id = (state().marketShareState as Resource.Success).data.marketShareId
        // Both sides are compared as text, so the id's type does not matter.
        assertEquals(server.state.store("marketSharesV2").single()["marketShareId"].toString(), id.toString())

        viewModel.dispatch(MarketShareEvent2.OnPublish(form(MarketShare.Status.PUBLISHED)))
        // Only the class of the first side effect is compared; withTimeout fails the test if none
        // arrives within 60 seconds.
        assertEquals(MarketShareEvent.Published::class, runBlocking { withTimeout(60_000) { viewModel.container.sideEffectFlow.first() } }::class)
        // Still a single record: the publish changed the draft instead of adding a second one.
        assertEquals("PUBLISHED", server.state.store("marketSharesV2").single()["status"])

        viewModel.dispatch(MarketShareEvent2.OnDraft(form(MarketShare.Status.DRAFT)))
        // A draft after publishing ends in an error with loading off, and the stored record keeps
        // PUBLISHED.
        awaitMain { state().currentError }
        assertEquals(false, state().isLoading)
        assertEquals("PUBLISHED", server.state.store("marketSharesV2").single()["status"])
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
