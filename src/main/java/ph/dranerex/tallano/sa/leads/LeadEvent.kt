/*
 * Lists the events the lead screens send to their handler: object cases carry no data, while data
 * class cases carry the affected CaltaLin, a CallEvent, a filter result or a Throwable. Because
 * the interface is sealed, an exhaustive when over it stops compiling when a new case is added
 * without a branch.
 */
package ph.dranerex.tallano.sa.leads

import ph.dranerex.tallano.sa.calls.data.entities.CallEvent
import ph.dranerex.tallano.sa.data.entities.leads.LeadFilterResult
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin

sealed interface LeadEvent {
    object OnRefresh: LeadEvent

    object OnDismiss: LeadEvent

    object FetchSalesLeads: LeadEvent

    object OnClose: LeadEvent

    data class OnCall(val caltaLin: CaltaLin): LeadEvent

    data class OnError(val error: Throwable): LeadEvent

    data class ProcessCall(
        val event: CallEvent
    ): LeadEvent

    data class OnNavigateToUpdateLead(val caltaLin: CaltaLin): LeadEvent

    data class OnUpdateFilter(val filterResult: LeadFilterResult): LeadEvent

    data class OnUpdateCaltaLin(val updatedCaltaLin: CaltaLin): LeadEvent

    data class RefreshLead(val caltaLin: CaltaLin): LeadEvent

    data class ToggleExpanded(val caltaLin: CaltaLin): LeadEvent
}
