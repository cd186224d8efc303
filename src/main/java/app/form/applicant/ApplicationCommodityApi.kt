/*
 * Declares Retrofit endpoints for the commodity and document steps of a loan application, each
 * addressed by loan UUID. They list commodities and documents, upload a document as two parts and
 * update the commodity.
 */
package app.form.applicant

import okhttp3.MultipartBody
import ph.dranerex.tallano.form.impl.model.api.request.UpdateCommodityRequest
import ph.dranerex.tallano.form.impl.model.api.response.PostSignDocumentResponse
import ph.dranerex.tallano.form.impl.model.api.response.RequiredDocumentResponse
import ph.dranerex.tallano.form.impl.model.api.response.SigningCommodityResponse
import ph.dranerex.tallano.model.response.BaseResponseV2
import ph.dranerex.tallano.model.response.DataResponseV2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApplicationCommodityApi {

    @GET("orchestrator/v1/applications/{loanUuid}/commodities")
    suspend fun getSigningCommodities(@Path("loanUuid") loanUuid: String): DataResponseV2<SigningCommodityResponse>

    /**
     * A GET despite the name; the wanted document types go in the types query as text.
     */
    @GET("orchestrator/v1/applications/{loanUuid}/documents")
    suspend fun postSignDocuments(
        @Path("loanUuid") loanUuid: String,
        @Query("types") type: String
    ): DataResponseV2<PostSignDocumentResponse>

    @GET("orchestrator/v1/applications/{loanUuid}/documents/codes")
    suspend fun getRequiredDocuments(
        @Path("loanUuid") loanUuid: String
    ): DataResponseV2<RequiredDocumentResponse>

    /**
     * Sends a multipart body with exactly two parts, front then back, and both are non-null.
     */
    @Multipart
    @POST("orchestrator/v1/applications/{loanUuid}/documents")
    suspend fun uploadDocuments(
        @Path("loanUuid") loanUuid: String,
        @Part frontDoc: MultipartBody.Part,
        @Part backDoc: MultipartBody.Part,
    ): BaseResponseV2

    /**
     * Sends the request body as a PUT to the application's root path.
     */
    @PUT("orchestrator/v1/applications/{loanUuid}")
    suspend fun updateCommodity(
        @Path("loanUuid") loanUuid: String,
        @Body request: UpdateCommodityRequest
    ): BaseResponseV2
}
