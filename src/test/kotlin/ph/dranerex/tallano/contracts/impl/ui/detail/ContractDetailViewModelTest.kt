package ph.dranerex.tallano.contracts.impl.ui.detail

import app.injection.UiState
import contracts.briretro.picker.BrireTroPickerState
import contracts.briretro.picker.ContractDetailState
import io.uniflow.core.flow.data.UIEvent
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.briretro.api.data.presentation.BrireTro
import server.StandInServer
import server.awaitMain

/** Contract feedback: the update needs both a POS and a photo; once submitted, a second update is refused and shown. */
@RunWith(RobolectricTestRunner::class)
class ContractDetailViewModelTest {
    @Test
    fun posAndPhotoAreBothNeededAndFeedbackIsGivenOnce() {
        AppGraph.signIn("agent1")
        val viewModel = AppGraph.viewModel<ContractDetailViewModel.ContractDetailViewModelFactory>().create("CF-1")
        val events = mutableListOf<UIEvent>()
        // The Unconfined dispatcher starts collecting at once on this thread, so every event
        // emitted from here on lands in events.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.eventFlow.collect { events += it } }
        fun detail() = viewModel.state as? ContractDetailState
        // Reads the server's entry again on each call. single() fails if CF-1 is missing or
        // appears twice.
        val contract = { server.state.store("contractFeedbacks").single { it["id"] == "CF-1" } }
        awaitMain { detail() }

        viewModel.setSelectedBrireTro(BrireTro("POS002", "Appliance World Cebu"))
        // With a POS but no photo, the state keeps the update button disabled.
        assertEquals(false, awaitMain { detail()?.takeIf { it.selectedBrireTro != null } }.isUpdateButtonEnabled)
        viewModel.updateMelsaRel()
        awaitMain { true }
        // The first update, made without a photo, leaves the stored feedbackStatus unset.
        assertEquals(null, contract()["feedbackStatus"])

        // A three-byte temp file serves as the attached photo.
        val photo = File.createTempFile("contract", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        viewModel.setImageFileAttachment(photo)
        assertEquals(true, awaitMain { detail()?.takeIf { it.imageFile != null } }.isUpdateButtonEnabled)
        viewModel.updateMelsaRel()
        awaitMain { events.firstOrNull { it == BrireTroPickerState.UpdateSuccessful } }
        assertEquals(listOf("SUBMITTED", "POS002"), listOf(contract()["feedbackStatus"], contract()["briretroCode"]))

        // The feedback is already SUBMITTED, so this third update is expected to surface an
        // ErrorState event.
        viewModel.updateMelsaRel()
        awaitMain { events.firstOrNull { it is UiState.ErrorState } }
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
