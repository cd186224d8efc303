/*
 * Retrofit endpoints on one policies path. GET reads the acceptance status and POST records
 * acceptance. The files GET is marked @Streaming, so its body is read as a stream rather than
 * buffered whole.
 */
package aup.repository

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.GET
import retrofit2.http.Streaming
import ph.dranerex.tallano.aup.impl.model.api.CheckAupResponse
import ph.dranerex.tallano.model.response.DataResponseV2

internal interface AupService {

    @GET("sales-user/v1/users/policies")
    suspend fun checkAupStatus(): DataResponseV2<CheckAupResponse>

    @POST("sales-user/v1/users/policies")
    suspend fun acknowledgePolicy()

    @GET("sales-user/v1/users/policies/files")
    @Streaming
    suspend fun downloadPolicyFiles(): Response<ResponseBody>
}
