package applicationmodel

import java.time.LocalDate
import ph.dranerex.tallano.application.base.model.ApplicationStatus

/**
 * One application of the agent's list: its summary and the applicant's full name.
 */
data class ApplicationDetails(
    val summary: ApplicationSummary,
    val fullName: String,
)

/**
 * What the application list shows of one loan; amounts are already formatted for display.
 */
data class ApplicationSummary(
    val loanUid: String,
    val contractNumber: String?,
    val claimCode: String?,
    val status: ApplicationStatus?,
    val commodity: CommodityInfo?,
    val transitionReason: String?,
    val qwRatingLabel: String?,
    val offer: OfferInfo?,
    val lastUpdatedDate: LocalDate,
    val lastUpdatedTime: String,
) {
    data class CommodityInfo(
        val typeName: String,
        val manufacturer: String,
        val modelName: String,
    )

    data class OfferInfo(
        val maxCreditAmount: String?,
        val maxMonthlyInstallment: String?,
    )
}
