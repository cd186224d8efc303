package ph.dranerex.tallano.form.impl.ui.marketingqr

import app.form.applicant.MarketingFormRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.form.impl.model.presentation.Briretro
import server.StandInServer
import server.awaitMain

/** J27 marketing QR: the customer's mobile number is put on the marketing session, then the screen confirms. */
@RunWith(RobolectricTestRunner::class)
class MarketingQrViewModelTest {
    @Test
    fun mobileNumberIsPutOnTheSession() {
        AppGraph.signIn("agent1")
        val repository = AppGraph.provide<MarketingFormRepository>("marketingFormRepository")
        val session = runBlocking { repository.selectMarketingBriretro(Briretro("POS001", "Gadget Hub Makati")) }
        val viewModel = AppGraph.viewModel<MarketingQrViewModel.Factory>().create(session)
        val events = mutableListOf<Any>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.eventFlow.collect { events += it } }

        viewModel.confirm("09171234567")

        assertEquals(MarketingQrEvent.OnConfirmed("Success"), awaitMain { events.filterIsInstance<MarketingQrEvent.OnConfirmed>().firstOrNull() })
        assertEquals("09171234567", server.state.store("marketingSessions").single { it["id"] == session }["mobileNumber"])
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
