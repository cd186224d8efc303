/*
 * Converts a partners API response into a MyPartnerItem, turning the raw status text into a
 * PartnerStatus.
 */
package partners

import app.partners.MyPartnerItem
import app.partners.PartnerStatus
import ph.dranerex.tallano.partners.impl.model.api.response.MyPartnersResponse

/**
 * Null, or any value without a branch, maps to Unknown.
 */
private fun mapStatus(value: MyPartnersResponse.Status?) = when (value) {
    MyPartnersResponse.Status.DRAFT -> PartnerStatus.Draft
    MyPartnersResponse.Status.SUBMITTED -> PartnerStatus.Submitted
    MyPartnersResponse.Status.ACTIVE -> PartnerStatus.Active
    MyPartnersResponse.Status.INCOMPLETE -> PartnerStatus.Incomplete
    else -> PartnerStatus.Unknown
}

/**
 * The status string goes through Status.fromName before mapping; merchantName passes through
 * unchanged.
 */
internal fun MyPartnersResponse.toPartner() = MyPartnerItem(
    merchantName,
    mapStatus(MyPartnersResponse.Status.fromName(status))
)
