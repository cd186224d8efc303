/*
 * Holds a commodity's type name, manufacturer and model name, all non-null.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommodityResponse(
    val typeName: String,
    val manufacturer: String,
    val modelName: String
)
