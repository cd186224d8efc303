package ph.dranerex.tallano.chat.sachat.impl.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The request body for setting the lead status of a chat.
 *
 * @param leadStatus the lead status to set
 * @param chatUuid the UUID of the chat, sent as `chatUUID`
 */
@JsonClass(generateAdapter = true)
data class UpdateLeadStatusRequest(
  val leadStatus: String,
  @Json(name = "chatUUID")
  val chatUuid: String,
)
