package app.selfie.capture

import androidx.lifecycle.ViewModel
import app.util.decodeBitmap
import app.util.saveBitmap
import app.util.scaleBitmap
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber
import java.io.File

/**
 * The attendance selfie capture: each captured photo is turned upright, scaled down and saved to
 * the cache directory, and the saved file's path goes to the screen for the preview.
 */
class CaptureSelfieScreenModel @AssistedInject constructor(
    @Assisted private val cacheDir: File,
) : ViewModel(), ContainerHost<CaptureSelfieUiState, CameraFrame> {

    override val container = container<CaptureSelfieUiState, CameraFrame>(CaptureSelfieUiState())

    fun handleEvent(event: CaptureSelfieAction) = when (event) {
        is CaptureSelfieAction.OnProcessImage -> processImage(event.selfiePath)
    }

    private fun processImage(selfiePath: String) = intent {
        reduce { state.copy(isLoading = true) }
        try {
            val selfie = decodeBitmap(File(selfiePath)).scaleBitmap().saveBitmap(cacheDir)
            reduce { state.copy(isLoading = false) }
            postSideEffect(CameraFrame.OnNavigateToSyvoRio(selfie.path))
        } catch (e: Exception) {
            Timber.e(e)
            reduce { state.copy(isLoading = false) }
            postSideEffect(CameraFrame.OnErrorShown(e))
        }
    }

    @AssistedFactory
    interface Factory {
        // The screen passes its context's cache directory, where the processed selfie is saved.
        fun create(cacheDir: File): CaptureSelfieScreenModel
    }
}
