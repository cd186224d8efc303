/*
 * Holds the district, sub-district and town codes, an optional street name and a classification
 * for an address update.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAddressRequest(
    val districtCode: String,
    val subDistrictCode: String,
    val townCode: String,
    val streetName: String?,
    val classification: String,
)
