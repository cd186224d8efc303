/*
 * Orbit MVI view model for a paged list of sales leads and the actions taken on them. Each handler
 * runs as an intent: it either reduces SalesLeadsUiState or posts a SalesLeadsAction side effect
 * for the screen. Filter changes write the new filters into state and then fetch the list again. A
 * phone call takes two events in order: OnCall stores the selected lead id, and ProcessCall logs
 * the call, marks that lead as ended and shows the call-log dialog.
 */
package ph.dranerex.tallano.sa.leads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import app.calls.mapping.toCallType
import calls.CallLogGateway
import remoteconfig.RemoteConfigProvider
import kotlinx.coroutines.flow.map
import logging.Logger
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import ph.dranerex.tallano.sa.calls.data.dto.request.CallLogRequest
import ph.dranerex.tallano.sa.calls.data.entities.CallCategory
import ph.dranerex.tallano.sa.calls.data.entities.CallEvent
import ph.dranerex.tallano.sa.data.entities.leads.LeadFilterResult
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin
import leads.LeadsService

class SalesLeadsViewModel(
    private val repository: LeadsService,
    private val phoneCallRepository: CallLogGateway,
    private val remoteConfigProvider: RemoteConfigProvider
) : ViewModel(), ContainerHost<SalesLeadsUiState, SalesLeadsAction> {

    override val container: Container<SalesLeadsUiState, SalesLeadsAction> =
        container(SalesLeadsUiState()) {
            fetchSalesLeads()
            loadRemoteConfig()
        }

    /**
     * OnClose posts the filter action rather than closing anything. OnRefresh only clears
     * currentError and does not reload.
     */
    fun onEvent(event: LeadEvent) = when (event) {
        is LeadEvent.OnNavigateToUpdateLead -> navigateToUpdateLead(event.caltaLin)
        is LeadEvent.OnClose -> onFilter()
        is LeadEvent.OnError -> onError(event.error)
        is LeadEvent.OnUpdateFilter -> updateFilter(event.filterResult)
        is LeadEvent.OnUpdateCaltaLin -> updateCaltaLin(event.updatedCaltaLin)
        is LeadEvent.OnCall -> call(event.caltaLin)
        is LeadEvent.ProcessCall -> processCall(event.event)
        is LeadEvent.FetchSalesLeads -> fetchSalesLeads()
        is LeadEvent.OnDismiss -> dismissCallLog()
        is LeadEvent.OnRefresh -> onErrorShown()
        // The service has no single-lead read, so the list is fetched again with the current filters.
        is LeadEvent.RefreshLead -> fetchSalesLeads()
        is LeadEvent.ToggleExpanded -> toggleExpanded(event.caltaLin)
    }

    private fun onError(e: Throwable) = intent {
        reduce {
            state.copy(currentError = e)
        }
    }

    private fun processCall(event: CallEvent) = intent {
        // A ProcessCall without an earlier OnCall does nothing: no log, no dialog. A second
        // ProcessCall after the selection was cleared also does nothing.
        val selectedCaltaLinId = state.selectedCaltaLinId ?: return@intent
        try {
            phoneCallRepository.logCall(
                CallLogRequest(
                    entityId = selectedCaltaLinId,
                    entityType = CallCategory.LEAD,
                    callType = event.toCallType(),
                    startDateTime = event.started,
                    endDateTime = event.ended
                )
            )
        } catch (throwable: Throwable) {
            // A failed log is only reported, and the reduce below still runs, so the dialog
            // appears whether or not the call was saved.
            Logger.e(throwable)
        }
        reduce {
            state.copy(
                isCallLogDialogVisible = true,
                selectedCaltaLinId = null,
                salesLeads = state.salesLeads.map { pagingData ->
                    pagingData.map {
                        if (it.leadId == selectedCaltaLinId) it.copy(isEnded = true) else it
                    }
                },
                callEvent = event
            )
        }
    }

    private fun updateFilter(result: LeadFilterResult) = intent {
        reduce {
            // The badge counts each status filter plus one for a category filter. For example, two
            // filters and a category give 3. The category filter is also stored as the current
            // sort.
            state.copy(
                badgeNumber = result.leadsFilters.size + (if (result.categoryFilter != null) 1 else 0),
                currentSelectedSort = result.categoryFilter,
                currentFilterList = result.leadsFilters
            )
        }
        // This runs after the reduce, so the new fetch reads the updated filters.
        fetchSalesLeads()
    }

    private fun onFilter() = intent {
        postSideEffect(
            SalesLeadsAction.FilterAction(
                currentSelectedSort = state.currentSelectedSort,
                currentLeadCategory = state.currentLeadCategory,
                currentFilterList = state.currentFilterList,
                currentShowToday = state.currentShowToday
            )
        )
    }

    private fun updateCaltaLin(lead: CaltaLin) = intent {
        reduce {
            state.copy(
                salesLeads = state.salesLeads.map {
                    it.map {
                        // The item is replaced by matching leadId. If no loaded item matches, the
                        // list is left unchanged.
                        if (it.leadId == lead.leadId) lead else it
                    }
                }
            )
        }
    }

    private fun fetchSalesLeads() = intent {
        // Each call builds a new flow that replaces the previous one in state. cachedIn keeps
        // loaded pages in viewModelScope, so collectors that collect again share them instead of
        // reloading.
        val pagedLead = repository.pageSalesLeads(
            statusFilter = state.currentFilterList,
            status = state.currentLeadCategory,
            sort = state.currentSelectedSort,
            showTodayLeads = state.currentShowToday
        ).cachedIn(viewModelScope)
        reduce {
            state.copy(
                salesLeads = pagedLead
            )
        }
    }

    private fun toggleExpanded(lead: CaltaLin) = intent {
        reduce {
            // Toggling the open lead closes it; toggling another lead opens that one instead.
            state.copy(expandedLeadId = if (state.expandedLeadId == lead.leadId) null else lead.leadId)
        }
    }

    private fun dismissCallLog() = intent {
        reduce {
            state.copy(
                isCallLogDialogVisible = false,
                callEvent = null
            )
        }
    }

    private fun onErrorShown() = intent {
        reduce {
            state.copy(
                currentError = null
            )
        }
    }

    private fun loadRemoteConfig() = intent {
        val leadCallNumber =
            remoteConfigProvider.getBoolean("sales_leads_show_number", true)
        val featureCall = remoteConfigProvider.getBoolean("feature_call", true)

        reduce {
            // The phone-number visibility and call enablement come only from these two
            // remote-config flags.
            state.copy(
                isPhoneNumberVisible = leadCallNumber,
                isCallEnabled = featureCall
            )
        }
    }

    private fun call(lead: CaltaLin) = intent {
        reduce {
            // The id must be stored before CallAction is posted, because processCall reads it when
            // the call ends.
            state.copy(selectedCaltaLinId = lead.leadId)
        }
        // A lead with a null phone number still posts CallAction, using an empty string.
        postSideEffect(SalesLeadsAction.CallAction(lead.phoneNumber.orEmpty()))
    }

    private fun navigateToUpdateLead(lead: CaltaLin) = intent {
        // Navigation is only a side effect and leaves the state unchanged.
        postSideEffect(SalesLeadsAction.NavigateToUpdateLeadAction(lead))
    }

    companion object
}
