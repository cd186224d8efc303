/*
 * Backs the messaging provider with Firebase Cloud Messaging.
 */
package ph.dranerex.tallano.firebase.messaging

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class CloudMessagingProviderImpl(private val firebaseMessaging: FirebaseMessaging) : CloudMessagingProvider {
    /**
     * await() suspends until the Firebase task completes and rethrows its failure, so callers get
     * token errors as exceptions.
     */
    override suspend fun getToken(): String = firebaseMessaging.token.await()

    override fun deleteToken() {
        firebaseMessaging.deleteToken()
    }

}
