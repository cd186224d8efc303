/*
 * Client details returned for a chat: customer name, commodity, chat identifier, and an optional
 * record of a previous chat session.
 */
package ph.dranerex.tallano.chat.sachat.impl.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientInfoResponse(
    val customerName: String,
    val commodity: String,
    @Json(name = "chatUUID") val chatUuid: String,
    val previousChatSession: PreviousChatSessionResponse?
) {
    /**
     * Of these fields, only disposition may be null.
     */
    @JsonClass(generateAdapter = true)
    data class PreviousChatSessionResponse(
        @Json(name = "chatUUID") val chatUuid: String,
        val customerName: String,
        val saName: String,
        val disposition: String?
    )
}
