/*
 * Request body holding the device token sent for registration.
 */
package ph.dranerex.tallano.firebase.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenRequest(
    val deviceToken: String
)
