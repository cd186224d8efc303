package app.util

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.CameraController
import androidx.core.content.ContextCompat
import logging.Logger
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException

/**
 * Helpers for taking photos with CameraX and for turning capture failures into message resources.
 */
object CameraCapture
{
  enum class CameraLens
  {
    Front ,
    Back
  }

  // Maps the reason code carried by the cause to a message resource
  fun toErrorCode(exception: Exception) : Int = when ( exception )
  {
    is InitializationException ->
    {
      // Only the cause is inspected; an InitializationException whose cause is not a CameraUnavailableException maps to the unknown
      // message.
      when ( exception.cause )
      {
        is CameraUnavailableException ->
        {
          // Any other code, or a null result from getReason, falls back to the unknown message.
          when ( ( exception.cause as? CameraUnavailableException )?.getReason() )
          {
            6 -> res.ButtonType.cameraErrorDoNotDisturb
            4 , 5 -> res.ButtonType.cameraErrorInUse
            1 -> res.ButtonType.cameraErrorDisabled
            else -> res.ButtonType.cameraErrorUnknown
          }
        }
        else ->
        {
          res.ButtonType.cameraErrorUnknown
        }
      }
    }
    else -> res.ButtonType.cameraErrorUnknown
  }

  // Saves one photo to a new file in the cache directory and reports its path, or calls onFailure.
  fun takePicture(parent : CameraController , onCaptured : ( path : String ) -> Unit , onFailure : () -> Unit , cameraSelector : CameraSelector , context : Context)
  {
    val tempImageFile = createImageFile(context.cacheDir)
    val imageOptions = ImageCapture.OutputFileOptions.Builder(tempImageFile)
    // The image is mirrored only when the selector is exactly DEFAULT_FRONT_CAMERA; any other
    // selector keeps the unmirrored image.
    imageOptions.setMetadata(ImageCapture.Metadata().apply { isReversedHorizontal = cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA })
    // Both callbacks run on the main executor, so onCaptured and onFailure are called on the main
    // thread.
    parent.takePicture( imageOptions.build() , ContextCompat.getMainExecutor( context ) , object : ImageCapture.OnImageSavedCallback
    {
      override fun onError(exception: ImageCaptureException)
      {
        Logger.Timber.e(exception)
        onFailure.invoke()
      }

      override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults)
      {
        // A null savedUri or path is reported through onError, so onCaptured never receives null.
        outputFileResults.savedUri?.path?.let { onCaptured(it) } ?: onFailure.invoke()
      }
    } )
  }
}
