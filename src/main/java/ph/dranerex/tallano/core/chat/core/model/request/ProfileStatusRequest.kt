/*
 * Holds the single status string sent in a profile status request.
 */
package ph.dranerex.tallano.core.chat.core.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileStatusRequest(
  val status: String,
)
