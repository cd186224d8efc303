package app.notify

import ph.dranerex.tallano.firebase.model.request.TokenRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service that ServiceModule creates for the push-token endpoints.
 */
interface TokenApi
{
  /** A non-2xx answer throws HttpException, which FcmWorker retries. */
  @POST("notification/v1/devices:registerToken")
  suspend fun registerToken(@Body body : TokenRequest)
}
