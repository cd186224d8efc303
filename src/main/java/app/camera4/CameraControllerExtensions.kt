/*
 * Wraps two LifecycleCameraController steps behind plain callbacks: capturing a photo into a cache
 * file and starting the camera. Both send their results back through the lifecycle owner's
 * coroutine scope, so a callback is skipped once that scope is cancelled. Startup failures become
 * an Int string id from CameraStringIds for onError, while cancellation ends without any callback.
 */
package app.camera4

import androidx.concurrent.futures.await
import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.InitializationException
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import ph.dranerex.tallano.camera.impl.CameraStringIds
import timber.log.Timber
import app.util.createImageFile

fun LifecycleCameraController.takePicture(
    context: Context, lifecycleOwner: LifecycleOwner, onImageSaved: (String) -> Unit, onError: () -> Unit,
) {
    // The photo is written to a new file under the app cache directory, and the success callback
    // receives the path taken from the saved Uri.
    val photoFile = createImageFile(context.cacheDir)
    val outputFileOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
    takePicture(
        outputFileOptions,
        ContextCompat.getMainExecutor(context),
        object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                lifecycleOwner.lifecycleScope.launch {
                    // A missing Uri, or a Uri without a path, is reported through onError instead
                    // of onImageSaved.
                    outputFileResults.savedUri?.path
                        ?.let(onImageSaved)
                        ?: onError()
                }
            }

            override fun onError(exception: ImageCaptureException) {
                // The exception is only logged, and onError gets no detail about it.
                Timber.tag("CameraControllerExtensions").e(exception)
                lifecycleOwner.lifecycleScope.launch {
                    onError()
                }
            }
        },
    )
}

fun LifecycleCameraController.initialize(
    lifecycleOwner: LifecycleOwner, previewView: PreviewView, currentCamera: CameraSelector, onInitialized: () -> Unit,
    onError: (Int) -> Unit,
) {
    // Completion is awaited inside a coroutine, so bindToLifecycle, the preview attachment and the
    // camera selector below run as soon as launch returns, not after initialization has finished.
    lifecycleOwner.lifecycleScope.launch {
        try {
            val future = initializationFuture
            future.await()
            onInitialized()
        } catch (throwable: Throwable) {
            Timber.tag("CameraControllerExtensions").e(throwable)
            // Only an InitializationException whose cause is a CameraUnavailableException gets a
            // specific id, chosen by its reason code. Every other failure maps to
            // cameraGenericError, and a CancellationException returns without calling onError.
            val haveError = when (throwable) {
                is InitializationException -> {
                    when (val cause = throwable.cause) {
                        // camera unavailability reason codes
                        is CameraUnavailableException -> when (cause.reason) {
                            6 -> CameraStringIds.cameraDoNotDisturbError
                            4, 5 -> CameraStringIds.cameraInUseError
                            1 -> CameraStringIds.cameraDisabledError
                            else -> CameraStringIds.cameraGenericError
                        }

                        else -> CameraStringIds.cameraGenericError
                    }
                }

                is CancellationException -> return@launch

                else -> CameraStringIds.cameraGenericError
            }
            onError(haveError)
        }
    }
    bindToLifecycle(lifecycleOwner)
    previewView.setController(this) // attach this camera controller to the preview view
    setCameraSelector(currentCamera)
}
