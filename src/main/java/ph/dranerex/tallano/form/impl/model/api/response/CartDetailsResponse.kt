package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * maximumCommodityCount and commodities must be present; maximumCreditAmount, maxMonthlyInst and
 * isDevicePro may be null or absent.
 */
@JsonClass(generateAdapter = true)
open class CartDetailsResponse(
    open val maximumCreditAmount: BigDecimal?, open val maxMonthlyInst: BigDecimal?, open val maximumCommodityCount: Int, open val commodities: List<Commodity>, open val isDevicePro: Boolean?
) {
    @JsonClass(generateAdapter = true)
    open class Commodity(
        open val type: String, open val category: String, open val manufacturer: String, open val price: BigDecimal, open val isZeroBundle: Boolean
    )
}
