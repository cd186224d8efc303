/*
 * Holds an employee's name, code and optional assignments; decoding requires all three strings.
 */
package ph.dranerex.tallano.dashboard.data.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileResponse(
  val firstName: String,
  val lastName: String,
  val codeEmployee: String,
  val posAssignments: List<BrireTroResponse>?
)
