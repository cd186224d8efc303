/*
 * Declares the Retrofit endpoints for chat profile status: a GET and a POST on the same
 * chat/v1/status path, plus a POST ping.
 */
package chat.status

import retrofit2.http.POST
import ph.dranerex.tallano.core.chat.core.model.request.ProfileStatusRequest
import ph.dranerex.tallano.core.chat.core.model.response.ProfileStatusResponse
import ph.dranerex.tallano.core.chat.core.model.response.UpdateProfileStatusResponse
import ph.dranerex.tallano.model.response.BaseResponseV2
import ph.dranerex.tallano.model.response.DataResponseV2
import retrofit2.http.Body
import retrofit2.http.GET

interface ProfileStatusService {
  
  @GET("chat/v1/status")
  suspend fun getStatus(): DataResponseV2<ProfileStatusResponse>
  
  /**
   * Uses the same path as getStatus, so only the HTTP method tells the two calls apart; the
   * request object is serialized as the body.
   */
  @POST("chat/v1/status")
  suspend fun updateStatus(
    @Body request: ProfileStatusRequest
  ): DataResponseV2<UpdateProfileStatusResponse>
  
  @POST("chat/v1/status/ping")
  suspend fun ping(): BaseResponseV2
}
