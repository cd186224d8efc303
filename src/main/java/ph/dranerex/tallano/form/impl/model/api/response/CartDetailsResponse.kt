package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * count and commodities must be present; price, total and selected may be null or absent.
 */
@JsonClass(generateAdapter = true)
open class CartDetailsResponse(
    open val price: BigDecimal?, open val total: BigDecimal?, open val count: Int, open val commodities: List<Commodity>, open val selected: Boolean?
) {
    @JsonClass(generateAdapter = true)
    open class Commodity(
        open val type: String, open val category: String, open val manufacturer: String, open val price: BigDecimal, open val available: Boolean
    )
}
