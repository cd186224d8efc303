/*
 * Holds the username and password sent as a JSON login body.
 */
package ph.dranerex.tallano.auth.model.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequest(
        val username: String,
        val password: String
)
