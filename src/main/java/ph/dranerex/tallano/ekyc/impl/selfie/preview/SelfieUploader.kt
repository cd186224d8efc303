/*
 * Uploads a selfie image file to the repository for a loan as a multipart form part named
 * "selfie", with the JPEG media type.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.preview

import app.common.MediaTypes
import ekyc.data.EkycRepository
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal class SelfieUploader(private val repository: EkycRepository) {
    suspend fun upload(loanUuid: String, file: File) {
        repository.submitSelfie(
            loanUuid,
            MultipartBody.Part.createFormData(
                "selfie",
                file.name,
                file.asRequestBody(MediaTypes.jpeg),
            ),
        )
    }
}
