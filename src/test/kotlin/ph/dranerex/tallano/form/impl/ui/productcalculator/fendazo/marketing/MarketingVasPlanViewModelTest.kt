package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.form.applicant.MarketingCalculatorRepositoryImpl
import app.form.applicant.MarketingFormApi
import fendazo.FormEvent
import fendazo.VasPlanState
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.dranerex.tallano.form.impl.model.api.request.CreateVasRequest
import ph.dranerex.tallano.form.impl.model.api.request.MarketingCreateCommodityRequest
import ph.dranerex.tallano.form.impl.model.presentation.Briretro
import server.AppBackend
import server.awaitMain

/** J21 VAS plan: the type's plans load for the chosen offer; the picked one is added to the monthly installment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarketingVasPlanViewModelTest {
    private val backend = AppBackend().login("agent1")

    @After
    fun stop() = backend.close()

    @Test
    fun pickedPlanIsAddedToTheInstallment() {
        val repository = MarketingCalculatorRepositoryImpl(backend.api<MarketingFormApi>())
        val (session, offer) = runBlocking {
            val session = repository.selectMarketingBriretro(Briretro("POS001", "Gadget Hub Makati"))
            repository.createMarketingCommodity(session,
                MarketingCreateCommodityRequest("MOBILE", "SMARTPHONE", "SAMSUNG", "GALAXY_A55", BigDecimal("20000"), false, "Galaxy A55"))
            val product = repository.calculateMarketingPlans(session, BigDecimal("6000")).products.first { it.isEnabled }
            repository.createMarketingVas(session, CreateVasRequest(product.code, product.variantCode, product.offerCode, product.term, product.offerId))
            session to backend.server.state.store("marketingSessions").single { it["id"] == session }["offer"] as Map<*, *>
        }
        val viewModel = MarketingVasPlanViewModel(SavedStateHandle(), repository, MarketingVasPlanNavArgument(session, "INSURANCE"))
        val events = mutableListOf<Any>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.eventFlow.collect { events += it } }

        val plans = awaitMain { (viewModel.state as? VasPlanState)?.insurancePrograms?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("GADGET_BASIC", "GADGET_PLUS"), plans.map { it.code })
        viewModel.onPlanClicked(plans[1])
        viewModel.onConfirm()

        val confirmed = awaitMain { events.filterIsInstance<FormEvent.OnConfirmed>().firstOrNull() }.vasPlanResult as MarketingVasPlanResult
        assertEquals(((offer["monthlyInstallmentAmount"] as BigDecimal) + BigDecimal(149)).stripTrailingZeros(), confirmed.monthlyInstallmentAmount.stripTrailingZeros())
    }
}
