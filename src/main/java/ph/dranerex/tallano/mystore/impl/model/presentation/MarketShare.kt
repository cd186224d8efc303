/*
 * Open base model of a market share entry for one period, holding status, confidentiality, retail
 * sales, share values and two competitor lists. Id and status may be null.
 */
package ph.dranerex.tallano.mystore.impl.model.presentation

import java.math.BigDecimal
import java.time.LocalDate

open class MarketShare(
    open val marketShareId: Long?,
    open val period: LocalDate,
    open val status: Status?,
    open val isConfidential: Boolean,
    open val retailSalesAmount: BigDecimal?,
    open val shares: List<MarketValue>,
    open val competitors: List<Competitor>,
    open val otherCompetitors: List<Competitor>
) {
    enum class Status {
        PUBLISHED, DRAFT
    }
}
