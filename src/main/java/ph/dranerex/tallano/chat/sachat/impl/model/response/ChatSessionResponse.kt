/*
 * Chat session reply: identifier from JSON key chatUUID, plus a status string.
 */
package ph.dranerex.tallano.chat.sachat.impl.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatSessionResponse(
    @Json(name = "chatUUID") val chatUuid: String,
    val status: String
)
