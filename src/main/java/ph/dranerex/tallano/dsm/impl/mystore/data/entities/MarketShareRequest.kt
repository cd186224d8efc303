/*
 * Holds one market-share submission: a period, a confidentiality flag, a status, three optional
 * figures, thirteen named Competitor entries and a list of further competitors.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.entities

import java.time.OffsetDateTime
import com.squareup.moshi.JsonClass

/**
 * Only the period and the three Double figures may be null. Every Competitor property and the list
 * are required, which matches the checks in MarketShareRequestJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class MarketShareRequest (
    val dtimePeriod: OffsetDateTime?,
    val isConfidential:Boolean,
    val status: String,
    val totalRetailSalesAmount: Double?,
    var salesVolume: Double?,
    val penetrationRate: Double?,
    val corporateSales: Competitor,
    val creditCardSales: Competitor,
    val cashSales:Competitor,
    val skyroSales: Competitor,
    val salmonSales: Competitor,
    val aeonSales: Competitor,
    val cashaloSales: Competitor,
    val flexiFinanceSales: Competitor,
    val atomeSales: Competitor,
    val tonikSales: Competitor,
    val billeaseSales: Competitor,
    val sbFinanceSales: Competitor,
    val inhouseSales: Competitor,
    val otherCompetitorsSales: List<Competitor>
)
