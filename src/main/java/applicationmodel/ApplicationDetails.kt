package applicationmodel

import java.time.LocalDate
import ph.dranerex.tallano.application.base.model.ApplicationStatus

/**
 * One application of the agent's list: its summary and the applicant's full name.
 */
data class ApplicationDetails(
    val summary: ApplicationSummary,
    val fullName: String,
) {
    /** The list screen's names for the summary and the applicant. */
    val application: ApplicationSummary get() = summary
    val customerName: String get() = fullName

    /** Only an application with a known status has details to open. */
    val hasAction: Boolean get() = summary.status != null
}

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
    /** The list screen groups by [date] and shows [lastUpdated] on each card. */
    val date: LocalDate get() = lastUpdatedDate
    val lastUpdated: String get() = lastUpdatedTime
    val loanUuid: String get() = loanUid

    /** The QWARTA rating label and the immediate offer are the card's eligibilities. */
    val eligibilityMessage: String? get() = qwRatingLabel
    val eligibility: OfferInfo? get() = offer
    val showEligibilities: Boolean get() = eligibilityMessage != null || eligibility != null

    data class CommodityInfo(
        val typeName: String,
        val manufacturer: String,
        val modelName: String,
    ) {
        /** Type, make and model, e.g. "Smartphone Samsung Galaxy A15". */
        val name: String get() = "$typeName $manufacturer $modelName"
    }

    data class OfferInfo(
        val maxCreditAmount: String?,
        val maxMonthlyInstallment: String?,
    ) {
        val primaryValue: String? get() = maxCreditAmount
        val secondaryValue: String? get() = maxMonthlyInstallment
    }
}
