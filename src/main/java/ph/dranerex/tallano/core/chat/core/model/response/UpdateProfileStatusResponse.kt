/*
 * Carries the returned status and whether the user has clocked out.
 */
package ph.dranerex.tallano.core.chat.core.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileStatusResponse(
  val status: String,
  val hasClockedOut: Boolean,
)
