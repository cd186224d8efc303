package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing

import app.form.applicant.MarketingFormRepository
import fendazo.FormEvent
import fendazo.VasPlanState
import java.math.BigDecimal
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
import ph.dranerex.tallano.form.impl.model.api.request.CreateVasRequest
import ph.dranerex.tallano.form.impl.model.api.request.MarketingCreateCommodityRequest
import ph.dranerex.tallano.form.impl.model.presentation.Briretro
import server.StandInServer
import server.awaitMain

/** VAS plan: the type's plans load for the chosen offer; the picked one is added to the monthly installment. */
@RunWith(RobolectricTestRunner::class)
class MarketingVasPlanViewModelTest {
    @Test
    fun pickedPlanIsAddedToTheInstallment() {
        AppGraph.signIn("agent1")
        val repository = AppGraph.provide<MarketingFormRepository>("marketingFormRepository")
        val (session, offer) = runBlocking {
            val session = repository.selectMarketingBriretro(Briretro("POS001", "Gadget Hub Makati"))
            repository.createMarketingCommodity(session,
                MarketingCreateCommodityRequest("MOBILE", "SMARTPHONE", "SAMSUNG", "GALAXY_A55", BigDecimal("20000"), false, "Galaxy A55"))
            // first throws if the 6000 calculation returns no enabled product.
            val product = repository.calculateMarketingPlans(session, BigDecimal("6000")).products.first { it.isEnabled }
            repository.createMarketingVas(session, CreateVasRequest(product.code, product.variantCode, product.offerCode, product.term, product.offerId))
            // The offer is read from the server's stored session after the VAS call, giving the
            // installment the confirmed result is checked against.
            session to server.state.store("marketingSessions").single { it["id"] == session }["offer"] as Map<*, *>
        }
        val viewModel = AppGraph.viewModel<MarketingVasPlanViewModel.ViewModelFactory>().create(MarketingVasPlanNavArgument(session, "INSURANCE"))
        val events = mutableListOf<Any>()
        // Unconfined starts collecting at once, so the confirmation event emitted later in the
        // test is already being gathered.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.eventFlow.collect { events += it } }

        // awaitMain waits until the state is a VasPlanState with a non-empty plan list.
        val plans = awaitMain { (viewModel.state as? VasPlanState)?.insurancePrograms?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("GADGET_BASIC", "GADGET_PLUS"), plans.map { it.code })
        viewModel.onPlanClicked(plans[1])
        viewModel.onConfirm()

        val confirmed = awaitMain { events.filterIsInstance<FormEvent.OnConfirmed>().firstOrNull() }.vasPlanResult as MarketingVasPlanResult
        // BigDecimal equality counts scale, so both sides drop trailing zeros: an offer of 2500.00
        // plus 149 gives 2649.00, which becomes 2649.
        assertEquals(((offer["monthlyInstallmentAmount"] as BigDecimal) + BigDecimal(149)).stripTrailingZeros(), confirmed.monthlyInstallmentAmount.stripTrailingZeros())
    }

    companion object {
        /**
         * Set in start before any test runs and read by the test body.
         */
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
