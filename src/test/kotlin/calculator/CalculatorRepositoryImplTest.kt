package calculator

import app.form.applicant.ApplicationFormApi
import app.form.applicant.MarketingCalculatorRepositoryImpl
import app.form.applicant.MarketingFormApi
import app.form.applicant.ProductCalculatorRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import ph.dranerex.tallano.form.impl.model.presentation.Briretro
import server.AppBackend

/** J20 marketing calculator: picking the POS opens a marketing session there, whose id the later calls carry. */
class CalculatorRepositoryImplTest {
    private val backend = AppBackend().login("agent1")

    @After
    fun stop() = backend.close()

    @Test
    fun marketingPosPickOpensASession() = runBlocking {
        val analytics = object : events.EventSink {
            override fun handleUrlEvent(event: events.EventParams) = Unit
            override fun handleEvent(event: events.Event) = Unit
            override fun handleWithLifecycle(lifecycleOwner: androidx.lifecycle.LifecycleOwner, event: events.Event) = Unit
        }
        val repository = CalculatorRepositoryImpl(CalculatorType.MARKETING, MarketingCalculatorRepositoryImpl(backend.api<MarketingFormApi>()),
            ProductCalculatorRepositoryImpl(backend.api<ApplicationFormApi>()), analytics)

        val session = repository.getBriretroLabel(Briretro("POS001", "Gadget Hub Makati"))

        assertEquals(listOf(session to "POS001"), backend.server.state.store("marketingSessions").map { it["id"] to it["briretroCode"] })
    }
}
