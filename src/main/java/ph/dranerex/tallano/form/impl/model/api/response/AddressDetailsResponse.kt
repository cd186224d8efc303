/*
 * Holds one address: street name and country may be null, while district, sub-district and town
 * names with their codes and the address type are required.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDetailsResponse(
    val streetName: String?,
    val country: String?,
    val district: String,
    val districtCode: String,
    val subDistrict: String,
    val subDistrictCode: String,
    val town: String,
    val townCode: String,
    val type: AddressType,
) {

    /**
     *  type of address
     */
    enum class AddressType {
        CURRENT,

        PERMANENT,
    }
}
