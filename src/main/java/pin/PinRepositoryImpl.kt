/*
 * Forwards each PinRepository call to PinApi, with the PIN wrapped in the matching request object.
 * Only unlock uses the response: it saves the returned tokens to the auth preferences. Errors from
 * the API are not caught here.
 */
package pin

import app.auth.pin.PinApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ph.dranerex.tallano.auth.AuthPreferences
import ph.dranerex.tallano.security.impl.model.api.request.PinLockRequest
import ph.dranerex.tallano.security.impl.model.api.request.PinNominationRequest

class PinRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val service: PinApi,
    private val authStore: AuthPreferences,
) : PinRepository {

    override suspend fun deletePin() {
        service.resetPin()
    }

    /**
     * Sends the PIN to the confirmation call, while nominatePin sends the same request type to the
     * check call.
     */
    override suspend fun renominatePin(pin: String) {
        service.confirmPinNomination(PinNominationRequest(pin))
    }

    override suspend fun nominatePin(pin: String) {
        service.checkNominatedPin(PinNominationRequest(pin))
    }

    override suspend fun unlock(pin: String) {
        // Tokens are saved only after the network call returns, so nothing is stored if the call
        // throws.
        service.unlock(PinLockRequest(pin)).data.let {
            // Tokens are stored on the IO dispatcher
            withContext(ioDispatcher) {
                authStore.saveTokens(
                    accessToken = it.accessToken,
                    refreshToken = it.refreshToken,
                    offlineToken = it.offlineToken,
                    offlineExpiration = it.offlineExpiration,
                )
            }
        }
    }
}
