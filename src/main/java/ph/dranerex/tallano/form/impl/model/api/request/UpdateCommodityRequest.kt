/*
 * Holds imei and serialNumber, both mutable and both defaulting to null.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateCommodityRequest(
  public var imei: String? = null,
  public var serialNumber: String? = null,
)
