/*
 * Holds one required pin. It is a plain class, so equality is by reference.
 */
package ph.dranerex.tallano.security.impl.model.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PinNominationRequest(
    val pin: String
)
