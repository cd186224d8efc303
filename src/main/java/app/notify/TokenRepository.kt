package app.notify

import javax.inject.Inject
import ph.dranerex.tallano.firebase.model.request.TokenRequest

/**
 * Sends the device's FCM token to the backend; FcmWorker calls it.
 */
class TokenRepository @Inject constructor(private val tokenApi : TokenApi)
{
  suspend fun registerToken(token : String) = tokenApi.registerToken( TokenRequest( deviceToken = token ) )
}
