package ph.dranerex.tallano.contracts.impl.ui.detail

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.contracts.ContractRepositoryImpl
import app.injection.UiState
import contracts.api.ContractFeedbackApi
import contracts.briretro.picker.BrireTroPickerState
import contracts.briretro.picker.ContractDetailState
import io.uniflow.core.flow.data.UIEvent
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.dranerex.tallano.briretro.api.data.presentation.BrireTro
import ph.dranerex.tallano.core.worker.CacheDirWorkScheduler
import server.AppBackend
import server.awaitMain

/** J42 contract feedback: the update needs both a POS and a photo; once submitted, a second update is refused and shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContractDetailViewModelTest {
    private val backend = AppBackend().login("agent1")

    @After
    fun stop() = backend.close()

    @Test
    fun posAndPhotoAreBothNeededAndFeedbackIsGivenOnce() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        val repository = ContractRepositoryImpl(backend.api<ContractFeedbackApi>())
        val viewModel = ContractDetailViewModel(repository, repository, CacheDirWorkScheduler(WorkManager.getInstance(context)), "CF-1")
        val events = mutableListOf<UIEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.eventFlow.collect { events += it } }
        fun detail() = viewModel.state as? ContractDetailState
        val contract = { backend.server.state.store("contractFeedbacks").single { it["id"] == "CF-1" } }
        awaitMain { detail() }

        viewModel.setSelectedBrireTro(BrireTro("POS002", "Appliance World Cebu"))
        assertEquals(false, awaitMain { detail()?.takeIf { it.selectedBrireTro != null } }.isUpdateButtonEnabled)
        viewModel.updateMelsaRel()
        awaitMain { true }
        assertEquals(null, contract()["feedbackStatus"])

        val photo = File.createTempFile("contract", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        viewModel.setImageFileAttachment(photo)
        assertEquals(true, awaitMain { detail()?.takeIf { it.imageFile != null } }.isUpdateButtonEnabled)
        viewModel.updateMelsaRel()
        awaitMain { events.firstOrNull { it == BrireTroPickerState.UpdateSuccessful } }
        assertEquals(listOf("SUBMITTED", "POS002"), listOf(contract()["feedbackStatus"], contract()["briretroCode"]))

        viewModel.updateMelsaRel()
        awaitMain { events.firstOrNull { it is UiState.ErrorState } }
    }
}
