/*
 * One chat message as read from JSON: sender type, text and send time.
 */
package ph.dranerex.tallano.chat.sachat.impl.model.response

import chat.mapping.SenderType
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class ChatResponse(
    val source: SenderType,
    val message: String,
    val dateSent: LocalDateTime
)
