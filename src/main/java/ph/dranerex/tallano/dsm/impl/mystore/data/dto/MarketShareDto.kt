/*
 * Holds one market-share record for a period, read from JSON by Moshi: nullable totals and rates,
 * one CompetitorDto per named sales channel, an optional list of other competitors, and
 * confidentiality and status fields.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto

import java.time.OffsetDateTime
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fails when JSON omits or nulls any non-nullable property here, unlike
 * CompetitorDto, whose fields all accept null.
 */
@JsonClass(generateAdapter = true)
data class MarketShareDto(
    val id: Long,
    val dtimePeriod: OffsetDateTime,
    val totalRetailSalesAmount: Double?,
    val salesVolume: Double?,
    val penetrationRate: Double?,
    val corporateSales: CompetitorDto,
    val cashSales: CompetitorDto,
    val skyroSales: CompetitorDto,
    val salmonSales: CompetitorDto,
    val aeonSales: CompetitorDto,
    val cashaloSales: CompetitorDto,
    val flexiFinanceSales: CompetitorDto,
    val atomeSales: CompetitorDto,
    val tonikSales: CompetitorDto,
    val billeaseSales: CompetitorDto,
    val sbFinanceSales: CompetitorDto,
    val inhouseSales: CompetitorDto,
    val creditCardSales: CompetitorDto,
    val otherCompetitorsSales: List<CompetitorDto>?,
    val isConfidential: Boolean,
    val status: String
)
