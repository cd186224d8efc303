/*
 * Holds the single status string returned by a profile status response.
 */
package ph.dranerex.tallano.core.chat.core.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileStatusResponse(
  val status: String,
)
