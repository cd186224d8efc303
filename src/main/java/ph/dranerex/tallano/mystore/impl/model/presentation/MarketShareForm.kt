/*
 * Form variant of MarketShare that overrides every property and requires a non-null status. It
 * gains data-class equality and copy, and still works wherever a MarketShare is expected.
 */
package ph.dranerex.tallano.mystore.impl.model.presentation

import java.math.BigDecimal
import java.time.LocalDate

data class MarketShareForm(
    override val marketShareId: Long?,
    override val period: LocalDate,
    override val status: MarketShare.Status,
    override val isConfidential: Boolean,
    override val retailSalesAmount: BigDecimal?,
    override val shares: List<MarketValue>,
    override val competitors: List<Competitor>,
    override val otherCompetitors: List<Competitor>
) : MarketShare(marketShareId, period, status, isConfidential, retailSalesAmount, shares, competitors, otherCompetitors)
