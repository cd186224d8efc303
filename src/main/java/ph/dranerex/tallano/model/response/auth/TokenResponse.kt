/*
 * Carries the access, refresh and offline tokens plus the offline expiration, all strings.
 */
package ph.dranerex.tallano.model.response.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponse(
	val accessToken: String,
	val refreshToken: String,
	val offlineToken: String,
	val offlineExpiration: String
)
