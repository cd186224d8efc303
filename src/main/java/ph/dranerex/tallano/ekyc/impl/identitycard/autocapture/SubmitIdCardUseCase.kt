/*
 * Uploads a captured ID image file and its document code to the eKYC repository as multipart form
 * parts. It then copies the file to a preview location and returns the response's id, fileId,
 * value and expiration date together with that preview file. If the submission throws, no preview
 * copy is made.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.autocapture

import app.common.MediaTypes
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import ekyc.data.EkycRepository
import app.ui.util.copyTo
import java.io.File

class SubmitIdCardUseCase(
    private val previewIdCardFile: File,
    private val repository: EkycRepository
) {

    suspend operator fun invoke(documentCode: String, file: File, ocrEnabled: Boolean): IdCardAutoCaptureResult {
        // The form field is named "idCapture", uses the file's own name as the filename and is
        // sent with the JPEG media type.
        val idCapturePart = MultipartBody.Part.createFormData(
            "idCapture",
            file.name,
            file.asRequestBody(MediaTypes.jpeg)
        )
        val documentCodePart = MultipartBody.Part.createFormData(
            "documentCode",
            null,
            documentCode.toRequestBody(MediaTypes.plainText)
        )
        val response = repository.submitIdentityCard(idCapturePart, documentCodePart, ocrEnabled)
        val previewFile = file.copyTo(previewIdCardFile)
        return IdCardAutoCaptureResult(
            response.id, response.fileId, previewFile, response.value, response.expirationDate
        )
    }

}
