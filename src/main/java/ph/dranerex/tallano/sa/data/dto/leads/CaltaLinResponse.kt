/*
 * Holds one lead as read from JSON, with several properties mapped by @Json to different wire keys
 * and an optional nested commodity code-and-name pair.
 */
package ph.dranerex.tallano.sa.data.dto.leads

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The non-null leadId, customerName, status and canUpdateStatus must be present in the JSON, while
 * isGuaranteed takes false only when the isGl key is absent.
 */
@JsonClass(generateAdapter = true)
data class CaltaLinResponse(
    val leadId: Long,
    val cuid: Int?,
    val customerName: String,
    val offerAmount: BigDecimal?,
    @Json(name = "expirationDaysCount")
    val expiresIn: Int?,
    val amountTaken: BigDecimal?,
    val category: String?,
    val leadType: String?,
    val source: String?,
    val status: String,
    val canUpdateStatus: Boolean,
    val offerTermMonths: Int?,
    @Json(name = "rateInterest")
    val interestRate: BigDecimal?,
    val monthlyInstallment: Double?,
    @Json(name = "contactNum")
    val phoneNumber: String?,
    @Json(name = "dtimeVisitSchedule")
    val date: String?,
    @Json(name = "dtimeInserted")
    val dateTimeInserted: String?,
    val commodity: CommodityCategory?,
    val notes: String?,
    @Json(name = "isGl")
    val isGuaranteed: Boolean = false,
) {
    /**
     * Both the code and the name may be null.
     */
    @JsonClass(generateAdapter = true)
    data class CommodityCategory(
        val code: String?,
        val name: String?,
    )
}
