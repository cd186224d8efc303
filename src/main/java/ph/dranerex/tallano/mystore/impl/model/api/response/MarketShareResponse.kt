/*
 * Describes the market share data returned for one period: a total retail sales amount, a list of
 * shares, and lists of competitor and other entries. Each competitor entry holds records broken
 * down by application type. Fields without defaults must be present in the JSON, while a missing
 * isConfidential reads as false and missing competitors, others or details read as empty lists.
 */
package ph.dranerex.tallano.mystore.impl.model.api.response

import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Represents market shares data for selected [dtimePeriod].
 */
@JsonClass(generateAdapter = true)
data class MarketShareResponse(
    val marketShareId: Long?,
    val status: String?,
    val isConfidential: Boolean = false,
    val dtimePeriod: LocalDate,
    val totalRetailSalesAmount: BigDecimal?,
    val shares: List<MarketValueResponse>,
    val competitors: List<CompetitorResponse> = emptyList(),
    val others: List<CompetitorResponse> = emptyList(),
) {

    @JsonClass(generateAdapter = true)
    data class MarketValueResponse(
        val name: String,
        val code: String?,
        val amount: BigDecimal?,
    )

    @JsonClass(generateAdapter = true)
    data class CompetitorResponse(
        val code: String?,
        val name: String,
        val details: List<CompetitorRecordResponse> = emptyList(),
    ) {

        @JsonClass(generateAdapter = true)
        data class CompetitorRecordResponse(
            val applicationType: ApplicationType,
            val noOfApplications: Int? = null,
            val rejectedByHcCount: Int? = null,
            val totalAmount: BigDecimal? = null,
        ) {
            /**
             * Incoming applicationType strings are matched against these constant names.
             */
            enum class ApplicationType {
                SIGNED,
                REJECTED,
                CANCELLED,
            }
        }
    }
}
