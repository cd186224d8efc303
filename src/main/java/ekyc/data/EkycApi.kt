/*
 * Declares Retrofit endpoints for eKYC uploads. One is a multipart POST of the front and back ID
 * images, with an ocrRefill query flag, that returns card data wrapped in DataResponseV2. The
 * other is a multipart selfie POST addressed to a loan by a path segment, returning
 * BaseResponseV2.
 */
package ekyc.data

import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import ph.dranerex.tallano.ekyc.impl.model.api.response.IdCardResponse
import ph.dranerex.tallano.model.response.BaseResponseV2
import ph.dranerex.tallano.model.response.DataResponseV2

interface EkycApi {

    @Multipart
    @POST("orchestrator/v1/applications/applicant:idCapture")
    suspend fun submitIdCapture(
        @Part idFront: MultipartBody.Part,
        @Part idBack: MultipartBody.Part,
        @Query("ocrRefill") ocrRefill: Boolean
    ): DataResponseV2<IdCardResponse>

    @Multipart
    @POST("orchestrator/v1/applications/{loanUuid}/applicant:selfie")
    suspend fun submitSelfie(
        @Path("loanUuid") loanUuid: String,
        @Part selfie: MultipartBody.Part
    ): BaseResponseV2
}
