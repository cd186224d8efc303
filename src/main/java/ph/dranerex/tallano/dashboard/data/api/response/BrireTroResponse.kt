/*
 * Holds one object with the required strings code, mall and name.
 */
package ph.dranerex.tallano.dashboard.data.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BrireTroResponse(
  public val code: String,
  public val mall: String,
  public val name: String,
)
