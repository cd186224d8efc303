/*
 * Converts market share DTOs into entities. Each competitor sales DTO becomes a Competitor, and
 * the status string is parsed into a MarketShareStatus enum.
 */
package app.mystore.mapping

import ph.dranerex.tallano.dsm.impl.mystore.data.dto.CompetitorDto
import ph.dranerex.tallano.dsm.impl.mystore.data.dto.MarketShareDto
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.Competitor
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.MarketShare
import ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create.MarketShareStatus

fun MarketShareDto.toMarketShare(): MarketShare {
    // Arguments are positional and must match the MarketShare constructor order. A null
    // otherCompetitorsSales list stays null rather than becoming empty. MarketShareStatus.valueOf
    // throws IllegalArgumentException when status does not exactly match a constant name.
    return MarketShare(
        id,
        dtimePeriod,
        totalRetailSalesAmount,
        salesVolume,
        penetrationRate,
        corporateSales.toCompetitor(),
        cashSales.toCompetitor(),
        skyroSales.toCompetitor(),
        salmonSales.toCompetitor(),
        aeonSales.toCompetitor(),
        cashaloSales.toCompetitor(),
        flexiFinanceSales.toCompetitor(),
        atomeSales.toCompetitor(),
        tonikSales.toCompetitor(),
        billeaseSales.toCompetitor(),
        sbFinanceSales.toCompetitor(),
        inhouseSales.toCompetitor(),
        creditCardSales.toCompetitor(),
        otherCompetitorsSales?.map { dto -> dto.toCompetitor() },
        isConfidential,
        status.let { s -> MarketShareStatus.valueOf(s) }
    )
}

/**
 * Used for every named competitor field and for each element of the other competitors list.
 */
fun CompetitorDto.toCompetitor(): Competitor {
    return Competitor(amount, rate, name, enabled, id)
}
