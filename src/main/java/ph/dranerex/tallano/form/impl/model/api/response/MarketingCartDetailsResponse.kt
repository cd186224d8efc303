/*
 * Holds a cart-details payload whose commodity list uses marketing commodities, which add an id
 * and model to the base commodity fields. Moshi generates adapters for both types. Only the credit
 * amount, the monthly installment and isDevicePro may be null.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import java.math.BigDecimal
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingCartDetailsResponse(
    override val maximumCreditAmount: BigDecimal?,
    override val maxMonthlyInst: BigDecimal?,
    override val maximumCommodityCount: Int,
    override val commodities: List<MarketingCommodity>,
    override val isDevicePro: Boolean?,
) : CartDetailsResponse(maximumCreditAmount, maxMonthlyInst, maximumCommodityCount, commodities, isDevicePro) {

    /**
     * Every field is non-null, so each JSON commodity must supply all seven keys with non-null
     * values.
     */
    @JsonClass(generateAdapter = true)
    data class MarketingCommodity(
        override val type: String,
        override val category: String,
        override val manufacturer: String,
        override val price: BigDecimal,
        override val isZeroBundle: Boolean,
        val id: String,
        val model: String,
    ) : CartDetailsResponse.Commodity(type, category, manufacturer, price, isZeroBundle)
}
