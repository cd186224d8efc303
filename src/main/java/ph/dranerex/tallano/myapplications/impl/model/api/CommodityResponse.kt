/*
 * Holds a commodity's type name, manufacturer and model name, each required.
 */
package ph.dranerex.tallano.myapplications.impl.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CommodityResponse(
    val typeName: String,
    val manufacturer: String,
    val modelName: String
)
