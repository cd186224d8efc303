/*
 * Implements DocumentRepository by passing each call to ApplicationApi and turning the response
 * into a presentation model. The read methods take the data payload out of the DataResponseV2
 * wrapper and hand it to a mapper from app.form.mapping. deleteDocument and submitDocument send a
 * request and return nothing from it. saveDocumentFile streams a downloaded body into a file that
 * the caller supplies. The class keeps no state beyond the injected service, so calls need no set
 * order.
 */
package app.form.applicant

import app.error2.AppIoException
import app.form.mapping.toApplicationInfo
import app.form.mapping.toClaimCodeInfo
import app.form.mapping.toQrInfo
import app.ui.util.copyStreamToFile
import java.io.File
import ph.dranerex.tallano.form.impl.model.api.request.ApplicationDetailsRequest
import ph.dranerex.tallano.form.impl.model.api.request.SearchQrRequest
import ph.dranerex.tallano.form.impl.model.api.response.ApplicationDetailsResponse
import ph.dranerex.tallano.form.impl.model.api.response.QrInfoResponse
import ph.dranerex.tallano.form.impl.model.api.response.SearchByClaimCodeResponse
import ph.dranerex.tallano.form.impl.model.presentation.ApplicationDetails
import ph.dranerex.tallano.form.impl.model.presentation.LoanDocumentInfo
import ph.dranerex.tallano.form.impl.model.presentation.QrInfo as LoanQrInfo
import ph.dranerex.tallano.form.impl.model.presentation.SearchByClaimCode
import ph.dranerex.tallano.model.response.DataResponseV2

internal class ApplicationDetailsRepositoryImpl(
    private val service: ApplicationApi,
) : DocumentRepository {

    /**
     * Fetches by application id and maps the data payload to ApplicationDetails, with no null
     * check on the payload.
     */
    override suspend fun getDocumentInfo(id: String): ApplicationDetails {
        val applicationDetails: DataResponseV2<ApplicationDetailsResponse> = service.getApplicationDetails(id)
        val data2: ApplicationDetailsResponse = applicationDetails.data
        return data2.toApplicationInfo()
    }

    override suspend fun saveDocumentFile(
        id: String,
        info: LoanDocumentInfo,
        file: File,
    ): File {
        // The download is addressed by three ids: the application id, plus the document id and the
        // file id taken from the LoanDocumentInfo.
        val res = service.downloadDocumentFile(id, info.id, info.fileId)
        // There are three outcomes. A successful response with a body returns whatever
        // copyStreamToFile returns for the target file. A successful response with a null body
        // throws AppIoException. A failed response throws RuntimeException.
        if (res.isSuccessful()) {
            val body = res.body()
            body?.byteStream()?.let { stream ->
                return stream.copyStreamToFile(file)
            } ?: throw AppIoException()
        } else throw RuntimeException("Cannot write data to a file.")
    }

    /**
     * Deleting is done by calling reprocessApplication, and the service's result is dropped.
     */
    override suspend fun deleteDocument(id: String) {
        service.reprocessApplication(id)
    }

    override suspend fun submitDocument(id: String) {
        // Submitting is done by calling evaluateApplication, and the service's result is dropped.
        service.evaluateApplication(id)
    }

    override suspend fun getDocumentStatus(id: String): LoanQrInfo {
        // The id is wrapped in a SearchQrRequest body, and the payload of the QR search is mapped
        // to the QR info model.
        val existingInfo: DataResponseV2<QrInfoResponse> = service.searchByQr(SearchQrRequest(id))
        val data2: QrInfoResponse = existingInfo.data
        return data2.toQrInfo()
    }

    override suspend fun getDocumentList(id: String): SearchByClaimCode {
        // The claim code goes in an ApplicationDetailsRequest body.
        val existingInfo: DataResponseV2<SearchByClaimCodeResponse> =
            service.searchByClaimCode(ApplicationDetailsRequest(id))
        val data2: SearchByClaimCodeResponse = existingInfo.data
        // Maps the search result to SearchByClaimCode through toClaimCodeInfo.
        return data2.toClaimCodeInfo()
    }
}
