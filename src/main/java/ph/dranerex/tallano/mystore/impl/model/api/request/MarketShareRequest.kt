/*
 * Holds the body of a market share request, with nested share amounts and competitor records, and
 * marks each type for JSON adapters. Nullable fields accept absence or null. Parsing a
 * MarketShareRequest fails unless status, isConfidential, dtimePeriod, shares, competitors and
 * others are all present and non-null. A CompetitorRecordRequest likewise needs details.
 */
package ph.dranerex.tallano.mystore.impl.model.api.request

import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class MarketShareRequest(
    val marketShareId: Long?,
    val status: String,
    val isConfidential: Boolean,
    val dtimePeriod: LocalDate,
    val totalRetailSalesAmount: BigDecimal?,
    val shares: List<MarketValueRequest>,
    val competitors: List<CompetitorRecordRequest>,
    val others: List<CompetitorRecordRequest>
) {
    @JsonClass(generateAdapter = true)
    data class MarketValueRequest(
        val code: String?,
        val name: String?,
        val amount: BigDecimal?
    )

    @JsonClass(generateAdapter = true)
    data class CompetitorRecordRequest(
        val code: String?,
        val name: String?,
        val details: List<CompetitorStatusRecordRequest>
    ) {
        @JsonClass(generateAdapter = true)
        data class CompetitorStatusRecordRequest(
            val applicationType: String?,
            val noOfApplications: Int? = null,
            val rejectedByHcCount: Int? = null,
            val totalAmount: BigDecimal?
        )
    }
}
