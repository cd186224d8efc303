package ph.dranerex.tallano.chat.sachat.impl.model.request

import com.squareup.moshi.JsonClass

/**
 * The request body for updating the status of a chat.
 *
 * @param chatAccept the chat acceptance value
 */
@JsonClass(generateAdapter = true)
data class UpdateChatStatusRequest(
  val chatAccept: String,
)
