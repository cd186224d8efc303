/*
 * Builds paged lead lists for three lead types once, at construction, and stores them in the UI
 * state. Each flow is cached in viewModelScope, so its collectors share loaded pages while this
 * view model lives.
 */
package ph.dranerex.tallano.dsm.impl.caltalin

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.sales.LeadType
import app.caltalin.data.CaltaLinRepository
import viewmodel.BaseViewModel

class CaltaLinViewModel(
    private val caltaLinRepository: CaltaLinRepository
) : BaseViewModel<CaltaLinUiState>(CaltaLinUiState()) {

    init {
        fetchLeads()
    }

    private fun fetchLeads() {
        // copy keeps selectedLeadCategory and replaces only the three flows, each requested from
        // the repository with its own LeadType.
        stateStore().onState(CaltaLinUiState::class) { setState(copy(
            clxLeads = caltaLinRepository.pagedSalesLeads(LeadType.CLX_LEADS).cachedIn(viewModelScope),
            posLeads = caltaLinRepository.pagedSalesLeads(LeadType.POS_LEADS).cachedIn(viewModelScope),
            ccLeads = caltaLinRepository.pagedSalesLeads(LeadType.CC_LEADS).cachedIn(viewModelScope),
        )) }
    }
}
