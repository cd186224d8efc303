/*
 * Holds one required, non-null pin that is read from and written to JSON.
 */
package ph.dranerex.tallano.security.impl.model.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinLockRequest(
    val pin: String
)
