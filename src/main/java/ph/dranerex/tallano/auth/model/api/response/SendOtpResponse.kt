/*
 * Carries one required expiration timestamp, deserialized through a Moshi-generated adapter.
 */
package ph.dranerex.tallano.auth.model.api.response

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class SendOtpResponse(
    val expiration: LocalDateTime,
)
