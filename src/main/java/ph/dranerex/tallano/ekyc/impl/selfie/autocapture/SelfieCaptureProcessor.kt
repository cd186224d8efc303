package ph.dranerex.tallano.ekyc.impl.selfie.autocapture

import android.graphics.Bitmap
import android.graphics.Matrix
import app.compress.FileCompressor
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.default
import detection.DetectedFace
import app.imaging.BitmapConverter
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.ui.util.saveBitmap

/**
 * Selfie capture processor.
 *
 * Process auto-capture result.
 *
 * @property originalFile Original selfie file.
 * @property fullFrontalFile Full frontal selfie file.
 * @property compressor File compressor.
 * @property ioDispatcher Coroutine dispatcher the processing runs on.
 */
class SelfieCaptureProcessor(
  private val originalFile: File,
  private val fullFrontalFile: File,
  private val compressor: FileCompressor,
  private val ioDispatcher: CoroutineDispatcher
) {

  /**
   * Processes accepted auto-capture result.
   *
   * @param face Detected face.
   * @return [SelfieAutoCaptureResult] with original and full frontal selfies.
   */
  suspend fun process(face: DetectedFace): SelfieAutoCaptureResult = withContext(ioDispatcher) {
    // The image is mirrored before saving, so both result files are horizontally flipped relative
    // to the detected images.
    val originalBitmap = flipBitmap(BitmapConverter.toBitmap(face.image))
    val originalSelfie = originalBitmap.saveBitmap(outputFile = originalFile)
    val compressedOriginalSelfie = compressor.compress(
      file = originalSelfie
    ) { options: Compression ->
      options.default(quality = 90)
    }
    // Only the compressed copy goes into the result. The uncompressed file is deleted after
    // compression has read it.
    originalSelfie.delete() // Delete original file

    // The full frontal image is saved without compression, unlike the original.
    val fullFrontalBitmap = flipBitmap(BitmapConverter.toBitmap(face.fullFrontalImage))
    val fullFrontalSelfie = fullFrontalBitmap.saveBitmap(outputFile = fullFrontalFile)

    SelfieAutoCaptureResult(
      originalSelfie = compressedOriginalSelfie,
      fullFrontalSelfie = fullFrontalSelfie,
      confidence = face.confidence,
      passiveLivenessScore = face.liveness.score
    )
  }

  // Mirrors the bitmap horizontally.
  private fun flipBitmap(bitmap: Bitmap): Bitmap {
    val matrix = Matrix()
    // Mirroring about x = width / 2 maps x to width - x. For width 640, x 0 becomes 640. With sy
    // at 1, the y pivot has no effect.
    matrix.postScale(
      -1.0f, // sx
      1.0f, // sy
      bitmap.width / 2f, // px
      bitmap.width / 2f // py
    )
    // Passing filter = true smooths pixels while the matrix is applied. The output keeps the
    // source width and height.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
  }

  companion object
}
