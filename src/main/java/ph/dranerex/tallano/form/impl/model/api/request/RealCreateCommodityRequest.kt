/*
 * Holds a create-commodity request; price and isZeroBundle are required, while modelCode and
 * modelName may be null.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import java.math.BigDecimal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RealCreateCommodityRequest(
    val category: String,
    val type: String,
    val manufacturer: String,
    val modelCode: String?,
    val price: BigDecimal,
    val isZeroBundle: Boolean,
    val modelName: String?
)
