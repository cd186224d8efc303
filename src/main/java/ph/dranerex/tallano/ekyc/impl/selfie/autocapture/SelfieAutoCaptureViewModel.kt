/*
 * Turns each detected face into side effects for the capture screen: a processing-on effect, then
 * the outcome of handing the face to the processor, then processing-off. Because the processor's
 * failures are caught and turned into an error effect, the closing off effect is still posted
 * after a failure. The container's state only ever holds its initial value here, since nothing in
 * this class reduces it.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.autocapture

import androidx.lifecycle.ViewModel
import detection.DetectedFace
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class SelfieAutoCaptureViewModel(
    private val processDetectedFaceUseCase: SelfieCaptureProcessor,
) : ViewModel(), ContainerHost<SelfieAutoCaptureStub, SelfieAutoCaptureState> {

    private val uiState = container<SelfieAutoCaptureStub, SelfieAutoCaptureState>(SelfieAutoCaptureStub())

    override val container: Container<SelfieAutoCaptureStub, SelfieAutoCaptureState>
        get() = uiState

    // The processing flag is posted around the result so the screen can show progress.
    fun process(detectedFace: DetectedFace) = intent {
        postSideEffect(SelfieAutoCaptureState.OnProcessing(true))
        postSideEffect(processSafely(detectedFace))
        postSideEffect(SelfieAutoCaptureState.OnProcessing(false))
    }

    /**
     * Any Exception thrown by the processor is logged and becomes OnError carrying its message,
     * which may be null.
     */
    private suspend fun processSafely(detectedFace: DetectedFace): SelfieAutoCaptureState {
        try {
            val result = processDetectedFaceUseCase.process(detectedFace)
            return SelfieAutoCaptureState.OnResult(result)
        }
        catch (e: Exception) {
            Timber.e(e)
            return SelfieAutoCaptureState.OnError(e.message)
        }
    }
}
