/*
 * Status reply pairing a chat identifier with a status string.
 */
package ph.dranerex.tallano.chat.sachat.impl.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatStatusResponse(
    val chatId: String,
    val status: String
)
