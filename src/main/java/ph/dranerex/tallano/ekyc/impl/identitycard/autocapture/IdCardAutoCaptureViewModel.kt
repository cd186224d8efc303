/*
 * Turns a finished document auto-capture into a processed file, submits it and reports the outcome
 * to the screen as Orbit side effects. processAndSubmit brackets the work with processing-on and
 * processing-off signals, while processAndSubmitSafely runs the process use case and then the
 * submit use case, folding any throwable into an error state. The navigation argument comes in
 * through the assisted factory, and the state stays at its defaults.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.autocapture

import androidx.lifecycle.ViewModel
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber
import java.io.File

class IdCardAutoCaptureViewModel @AssistedInject constructor(
        private val processIdCardUseCase: ProcessIdCardUseCase,
        private val submitIdCardUseCase: SubmitIdCardUseCase,
        @Assisted private val args: IdCardAutoCaptureNavArgument
    ): ViewModel(), ContainerHost<AutoCaptureDefaults, ProcessState> {

    private val stateHolder = container<AutoCaptureDefaults, ProcessState>(AutoCaptureDefaults())

    fun processAndSubmit(result: DocumentAutoCaptureResult) = intent {
        postSideEffect(ProcessState.ProcessingState(true))
        val state = processAndSubmitSafely(result)
        // The result or error is posted before processing ends, so the screen receives it while
        // still flagged as processing.
        postSideEffect(state)
        postSideEffect(ProcessState.ProcessingState(false))
    }

    // The processed file is temporary and is deleted whether or not the submission succeeds.
    private suspend fun processAndSubmitSafely(result: DocumentAutoCaptureResult): ProcessState {
        // Declared outside the try so finally can reach it; if processing throws, it stays null
        // and nothing is deleted.
        var file: File? = null
        return try {
            file = processIdCardUseCase(applicantImageName = args.applicantId, documentCode = args.documentCode, result = result)
            val ei = submitIdCardUseCase(args.documentCode, file, args.ocrRefill)
            ProcessState.ResultState(ei)
        } catch (e: Throwable) {
            Timber.e(e)
            ProcessState.ErrorState(e)
        } finally {
            file?.delete()
        }
    }

    override val container: Container<AutoCaptureDefaults, ProcessState>
        get() = stateHolder

    @AssistedFactory
    interface Factory {
        fun create(args: IdCardAutoCaptureNavArgument): IdCardAutoCaptureViewModel
    }

}
