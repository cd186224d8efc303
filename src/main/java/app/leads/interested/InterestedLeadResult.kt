/*
 * Lists the outcomes of an interested-lead update: two kinds of failure that carry a Throwable, or
 * success with the resulting LeadStatus.
 */
package app.leads.interested

import ph.dranerex.tallano.common.data.entities.LeadStatus

sealed interface InterestedLeadResult {
    data class Rejected(val throwable: Throwable): InterestedLeadResult
    data class InvalidStatus(val throwable: Throwable): InterestedLeadResult
    data class StatusUpdated(val leadStatus: LeadStatus): InterestedLeadResult
}
