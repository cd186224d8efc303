/*
 * Copies the expiration day count from a lead update response into LeadUpdateInfo.
 */
package mappers

import app.leads.model.LeadUpdateInfo
import ph.dranerex.tallano.sa.data.dto.leads.LeadUpdateInfoResponse

fun LeadUpdateInfoResponse.toLeadUpdateInfo() =
    LeadUpdateInfo(
        expirationDaysCount = this.expirationDaysCount
    )
