/*
 * Abstracts fetching and deleting the device's push-messaging registration token.
 */
package ph.dranerex.tallano.firebase.messaging

interface CloudMessagingProvider {
    suspend fun getToken(): String
    fun deleteToken()
}
