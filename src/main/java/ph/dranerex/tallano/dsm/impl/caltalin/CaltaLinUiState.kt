package ph.dranerex.tallano.dsm.impl.caltalin

import Ha.XnRT
import Ha.vkCi
import i2.OXrV
import app.sales.LeadType
import sales.SalesLead
import base.BaseState

/**
 * Keeps a separate paged source per lead type, each defaulting to vkCi().
 */
data class CaltaLinUiState(
    val selectedLeadCategory: LeadType = LeadType.CLX_LEADS,
    val clxLeads: XnRT<OXrV<SalesLead>> = vkCi(),
    val posLeads: XnRT<OXrV<SalesLead>> = vkCi(),
    val ccLeads: XnRT<OXrV<SalesLead>> = vkCi(),
) : BaseState()
