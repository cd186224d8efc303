/*
 * Carries a required token and user and an optional list of action names, deserialized through
 * Moshi.
 */
package ph.dranerex.tallano.auth.model.api.response

import com.squareup.moshi.JsonClass
import ph.dranerex.tallano.model.response.auth.TokenResponse

@JsonClass(generateAdapter = true)
data class LoginLastStepResponse(
    val token: TokenResponse,
    val user: UserResponse,
    val requiredActions: List<String>?,
)
