package ph.dranerex.tallano.dsm.impl.caltalin

import androidx.lifecycle.viewModelScope
import i2.HpxH
import app.sales.LeadType
import app.caltalin.data.CaltaLinRepository
import viewmodel.BaseViewModel

class CaltaLinViewModel(
    private val caltaLinRepository: CaltaLinRepository
) : BaseViewModel<CaltaLinUiState>(CaltaLinUiState()) {

    init {
        // Leads are requested once per ViewModel instance, at construction.
        fetchLeads()
    }

    private fun fetchLeads() {
        // All three sources go into one copy, so a single setState replaces them together; each is
        // tied to viewModelScope.
        stateStore().onState(CaltaLinUiState::class) { setState(copy(
            clxLeads = HpxH(caltaLinRepository.pagedSalesLeads(LeadType.CLX_LEADS), viewModelScope),
            posLeads = HpxH(caltaLinRepository.pagedSalesLeads(LeadType.POS_LEADS), viewModelScope),
            ccLeads = HpxH(caltaLinRepository.pagedSalesLeads(LeadType.CC_LEADS), viewModelScope),
        )) }
    }
}
