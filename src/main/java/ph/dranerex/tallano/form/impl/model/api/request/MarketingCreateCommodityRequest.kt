/*
 * Commodity request data: category, type, manufacturer, price and isZeroBundle are required, while
 * modelCode and model may be null.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class MarketingCreateCommodityRequest(
    val category: String,
    val type: String,
    val manufacturer: String,
    val modelCode: String?,
    val price: BigDecimal,
    val isZeroBundle: Boolean,
    val model: String?,
)
