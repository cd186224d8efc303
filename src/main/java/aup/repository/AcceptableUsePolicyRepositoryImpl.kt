/*
 * Implements the policy repository through the service. The status check returns the response's
 * isAupAccepted flag, acknowledgement only awaits the POST, and the PDF download copies the
 * streamed body into the given file.
 */
package aup.repository

import okhttp3.ResponseBody
import app.errors.IoFailure
import app.ui.util.copyStreamToFile
import java.io.File
import retrofit2.Response

internal class AcceptableUsePolicyRepositoryImpl(
    private val service: AupService,
) : AupRepository {
    override suspend fun checkIfAcknowledged(): Boolean {
        val response = service.checkAupStatus()
        return response.data.isAupAccepted
    }

    override suspend fun acknowledgePolicy() {
        service.acknowledgePolicy()
    }

    override suspend fun downloadPdf(file: File): File {
        val responseBodyApiResult: Response<ResponseBody> = service.downloadPolicyFiles()
        // A success with no body throws IoFailure; any non-success code throws RuntimeException.
        if (responseBodyApiResult.isSuccessful) {
            val stream = responseBodyApiResult.body()
                ?.byteStream()
                ?: throw IoFailure()
            return stream.copyStreamToFile(file)
        } else {
            throw RuntimeException("Cannot write data to a file.")
        }
    }
}
