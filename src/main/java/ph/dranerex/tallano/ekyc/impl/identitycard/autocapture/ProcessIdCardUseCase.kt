/*
 * Converts the raw BGRA image from a document auto-capture result into a bitmap, saves it to the
 * injected file, compresses it and returns the compressed file. All steps run on the injected IO
 * dispatcher. Every call writes to the same idCardFile path, so concurrent calls on one instance
 * share that file.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.autocapture

import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult
import app.compress.FileCompressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.size
import app.imaging.BitmapConverter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.ui.util.saveBitmap
import java.io.File

class ProcessIdCardUseCase(
    private val idCardFile: File,
    private val compressor: FileCompressor,
    private val ioDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(documentCode: String, applicantImageName: String, result: DocumentAutoCaptureResult) =
        withContext(ioDispatcher) {
            val image = BitmapConverter.toBitmap(result.bgraRawImage)
            val f = image.saveBitmap(idCardFile)
            val compressedFile = compressor.compress(f) {
                // The caller passes applicantImageName as the applicantId argument.
                addParameterEntry(it, documentCode, applicantImageName)
                it.default(quality = 90)
                // The size limit is 1_048_576 bytes, which is 1 MiB (1024 × 1024).
                it.size(1_048_576)
            }
            // Deletion runs only when compress returns normally; if it throws, idCardFile stays on
            // disk.
            idCardFile.delete()
            compressedFile
        }

    companion object
}
