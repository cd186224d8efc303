/*
 * Holds a market share payload for a Moshi-generated adapter; unlike the MarketShareDto the
 * adapter above builds, it has no id, allows a null dtimePeriod, carries seven single-competitor
 * entries and requires the otherCompetitorsSales list.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class MarketShareRequest(
    val dtimePeriod: OffsetDateTime?,
    val isConfidential: Boolean,
    val status: String,
    val totalRetailSalesAmount: Double?,
    val salesVolume: Double?,
    val penetrationRate: Double?,
    val corporateSales: CompetitorDto,
    val creditCardSales: CompetitorDto,
    val cashSales: CompetitorDto,
    val aeonSales: CompetitorDto,
    val cashaloSales: CompetitorDto,
    val flexiFinanceSales: CompetitorDto,
    val inhouseSales: CompetitorDto,
    val otherCompetitorsSales: List<CompetitorDto>,
)
