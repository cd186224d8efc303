/*
 * Converts an application-details API response into the UI's ApplicationDetails model. toDetails
 * calls toSummary, which reads the nested loan record and calls toCommodity and toOffer only when
 * those optional sections are present. When either section is absent, the matching summary field
 * stays null.
 */
package applicationdetails

import app.common.formatAmount
import app.util.formatTemporal
import applicationmodel.ApplicationDetails
import applicationmodel.ApplicationSummary
import ph.dranerex.tallano.application.base.model.ApplicationStatus
import ph.dranerex.tallano.myapplications.impl.model.api.ApplicationDetailsResponse
import ph.dranerex.tallano.myapplications.impl.model.api.CommodityResponse
import ph.dranerex.tallano.myapplications.impl.model.api.ImmediateOfferResponse

/**
 * Map API response to UI models.
 */
internal fun ApplicationDetailsResponse.toDetails(): ApplicationDetails = ApplicationDetails(
    summary = toSummary(),
    fullName = loanDetails.fullName,
)

private fun ApplicationDetailsResponse.toSummary(): ApplicationSummary {
    val loan = loanDetails.loan

    // Both date fields come from loan.lastUpdatedDate: one as a LocalDate, the other as a 12-hour
    // time string, such as 02:30 PM for 14:30.
    return ApplicationSummary(
        loanUid = loan.loanUid,
        contractNumber = loan.contractNumber,
        claimCode = loan.claimCode,
        status = ApplicationStatus.fromStatus(loan.status),
        commodity = commodity?.toCommodity(),
        transitionReason = transitionReason,
        qwRatingLabel = qwartaLabel,
        offer = immediateOffer?.toOffer(),
        lastUpdatedDate = loan.lastUpdatedDate.toLocalDate(),
        lastUpdatedTime = loan.lastUpdatedDate.formatTemporal("hh:mm a"),
    )
}

private fun CommodityResponse.toCommodity(): ApplicationSummary.CommodityInfo = ApplicationSummary.CommodityInfo(
    typeName = typeName,
    manufacturer = manufacturer,
    modelName = modelName,
)

/**
 * A missing amount stays null and is not formatted.
 */
private fun ImmediateOfferResponse.toOffer(): ApplicationSummary.OfferInfo {
    return ApplicationSummary.OfferInfo(
        maxCreditAmount = maxCreditAmount?.formatAmount(),
        maxMonthlyInstallment = maxMonthlyInst?.formatAmount(),
    )
}
