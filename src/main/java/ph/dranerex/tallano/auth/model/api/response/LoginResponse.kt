/*
 * Models a login reply in which token, user, requiredActions and session may each be absent; a
 * session, when present, needs both its id and expiration.
 */
package ph.dranerex.tallano.auth.model.api.response

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import ph.dranerex.tallano.model.response.auth.TokenResponse

@JsonClass(generateAdapter = true)
data class LoginResponse(
    val token: TokenResponse?,
    val user: UserResponse?,
    val requiredActions: List<String>?,
    val session: SessionResponse?
) {
    @JsonClass(generateAdapter = true)
    data class SessionResponse(
        val id: String,
        val expiration: LocalDateTime,
    )
}
