package ph.dranerex.tallano.dsm.impl.caltalin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import androidx.paging.PagingData
import app.sales.LeadType
import app.sales.CaltaLin as SalesLead
import base.BaseState

/**
 * Keeps a separate paged source per lead type, each defaulting to an empty flow.
 */
data class CaltaLinUiState(
    val selectedLeadCategory: LeadType = LeadType.CLX_LEADS,
    val clxLeads: Flow<PagingData<SalesLead>> = emptyFlow(),
    val posLeads: Flow<PagingData<SalesLead>> = emptyFlow(),
    val ccLeads: Flow<PagingData<SalesLead>> = emptyFlow(),
) : BaseState()
