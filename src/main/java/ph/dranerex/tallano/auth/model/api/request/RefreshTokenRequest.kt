/*
 * Holds the refresh token sent as a single-field JSON body.
 */
package ph.dranerex.tallano.auth.model.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenRequest(
        val refreshToken: String
)
