/*
 * Declares Retrofit endpoints for a loan application keyed by its loan UUID: reading, searching,
 * cancelling, evaluating, reprocessing and reporting, plus paged lookups of cancellation reasons
 * and report entries. Retrofit generates the implementation, so each suspend function is one HTTP
 * call whose body is converted to the declared response type. A companion helper builds a document
 * file path without going through Retrofit.
 */
package app.form.applicant

import android.net.Uri
import okhttp3.ResponseBody
import ph.dranerex.tallano.form.impl.model.api.Paged
import ph.dranerex.tallano.form.impl.model.api.request.ApplicationDetailsRequest
import ph.dranerex.tallano.form.impl.model.api.request.CancellationReasonRequest
import ph.dranerex.tallano.form.impl.model.api.request.ReportRequest
import ph.dranerex.tallano.form.impl.model.api.request.SearchQrRequest
import ph.dranerex.tallano.form.impl.model.api.response.ApplicationDetailsResponse
import ph.dranerex.tallano.form.impl.model.api.response.CancellationReasonResponse
import ph.dranerex.tallano.form.impl.model.api.response.QrInfoResponse
import ph.dranerex.tallano.form.impl.model.api.response.ReportResponse
import ph.dranerex.tallano.form.impl.model.api.response.SearchByClaimCodeResponse
import ph.dranerex.tallano.form.impl.ui.options.internalcode.ReportType
import ph.dranerex.tallano.model.response.BaseResponseV2
import ph.dranerex.tallano.model.response.DataResponseV2
import ph.dranerex.tallano.model.response.PagedContent
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface ApplicationApi {
    @GET("orchestrator/v1/applications/{loanUuid}")
    suspend fun getApplicationDetails(@Path("loanUuid") loanUuid: String): DataResponseV2<ApplicationDetailsResponse>

    /**
     * Shares its POST path with searchByClaimCode; only the request body type and the expected
     * response type differ.
     */
    @POST("orchestrator/v1/applications")
    suspend fun searchByQr(@Body params: SearchQrRequest): DataResponseV2<QrInfoResponse>

    @HTTP(method = "DELETE", path = "orchestrator/v1/applications/{loanUuid}", hasBody = true)
    suspend fun cancelApplication(
        @Path("loanUuid") loanUuid: String,
        @Body request: CancellationReasonRequest
    ): BaseResponseV2

    @POST("orchestrator/v1/applications/{loanUuid}/evaluate")
    suspend fun evaluateApplication(@Path("loanUuid") loanUuid: String): BaseResponseV2

    // DELETE that sends an empty object as its body by default
    @HTTP(method = "DELETE", path = "orchestrator/v1/applications/{loanUuid}", hasBody = true)
    suspend fun reprocessApplication(
        @Path("loanUuid") loanUuid: String,
        @Body body: Any = Any()
    ): BaseResponseV2

    @PUT("orchestrator/v1/applications/{loanUuid}/report")
    suspend fun submitReport(
        @Path("loanUuid") loanUuid: String,
        @Body reportRequest: ReportRequest
    ): BaseResponseV2

    /**
     * isActive defaults to true, so callers ask for active reasons unless they pass false. Page
     * and limit go straight into the query string.
     */
    @GET("enum-mgmt/v1/contracts/cancellation/reasons")
    suspend fun getCancellationReasons(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("isActive") isActive: Boolean = true
    ): DataResponseV2<PagedContent<CancellationReasonResponse>>

    @GET("orchestrator/v1/applications/{loanUuid}/documents/{documentId}/files/{fileId}")
    @Streaming
    suspend fun downloadDocumentFile(
        @Path("loanUuid") loanUuid: String,
        @Path("documentId") documentId: String,
        @Path("fileId") fileId: String
    ): Response<ResponseBody>

    @POST("orchestrator/v1/applications")
    suspend fun searchByClaimCode(@Body params: ApplicationDetailsRequest): DataResponseV2<SearchByClaimCodeResponse>

    /**
     * Retrofit's string conversion turns the ReportType value into the code query text.
     */
    @GET("enum-mgmt/v1/reports")
    suspend fun getReports(
        @Query("code") code: ReportType,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): DataResponseV2<Paged<ReportResponse>>

    companion object {
        // Path of a document file under the given base URL
        fun buildDocumentFilePath(
            baseUrl: String,
            loanUuid: String,
            documentId: String,
            fileId: String
        ): String? {
            return Uri.Builder().apply {
                path(baseUrl)
                appendPath("orchestrator/v1/applications")
                appendPath(loanUuid)
                appendPath("documents")
                appendPath(documentId)
                appendPath("files")
                appendPath(fileId)
            }.build().path
        }
    }
}
