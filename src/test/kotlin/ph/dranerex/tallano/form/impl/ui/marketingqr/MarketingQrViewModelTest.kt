package ph.dranerex.tallano.form.impl.ui.marketingqr

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.form.applicant.MarketingCalculatorRepositoryImpl
import app.form.applicant.MarketingFormApi
import events.EventRouter
import java.util.concurrent.Executors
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
import ph.dranerex.tallano.analytics.behavioral.BehavioralEventScheduler
import ph.dranerex.tallano.form.impl.model.presentation.Briretro
import server.AppBackend
import server.awaitMain

/** J27 marketing QR: the customer's mobile number is put on the marketing session, then the screen confirms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarketingQrViewModelTest {
    private val backend = AppBackend().login("agent1")

    @After
    fun stop() = backend.close()

    @Test
    fun mobileNumberIsPutOnTheSession() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        val repository = MarketingCalculatorRepositoryImpl(backend.api<MarketingFormApi>())
        val session = runBlocking { repository.selectMarketingBriretro(Briretro("POS001", "Gadget Hub Makati")) }
        val viewModel = MarketingQrViewModel(SavedStateHandle(), EventRouter(BehavioralEventScheduler(WorkManager.getInstance(context))),
            repository, session)
        val events = mutableListOf<Any>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.eventFlow.collect { events += it } }

        viewModel.confirm("09171234567")

        assertEquals(MarketingQrEvent.OnConfirmed("Success"), awaitMain { events.filterIsInstance<MarketingQrEvent.OnConfirmed>().firstOrNull() })
        assertEquals("09171234567", backend.server.state.store("marketingSessions").single { it["id"] == session }["mobileNumber"])
    }
}
