/*
 * Sealed set of lead actions: check-and-save by contract number, or save with a status and a
 * nullable decline reason.
 */
package app.leads.interested

import ph.dranerex.tallano.common.data.entities.LeadStatus

sealed interface LeadAction {
    data class OnCheckAndSave(val leadId: Long, val contractNumber: String) : LeadAction
    data class OnSave(
        val leadId: Long,
        val leadStatus: LeadStatus,
        val declineReason: String?
    ) : LeadAction
}
