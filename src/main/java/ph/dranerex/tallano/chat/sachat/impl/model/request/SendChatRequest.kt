package ph.dranerex.tallano.chat.sachat.impl.model.request

import com.squareup.moshi.JsonClass

/**
 * The request body for sending a chat message.
 *
 * @param message the message to send
 */
@JsonClass(generateAdapter = true)
data class SendChatRequest(
  val message: String,
)
