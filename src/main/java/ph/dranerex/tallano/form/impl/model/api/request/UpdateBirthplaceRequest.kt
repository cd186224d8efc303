/*
 * Holds the single required csdBirthPlace string sent in a request.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateBirthplaceRequest(
  public val csdBirthPlace: String,
)
