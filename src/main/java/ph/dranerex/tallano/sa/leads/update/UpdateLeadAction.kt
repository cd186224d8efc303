package ph.dranerex.tallano.sa.leads.update

import ph.dranerex.tallano.common.data.entities.LeadStatus
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin

sealed interface UpdateLeadAction {
    object Dismissed : UpdateLeadAction

    /**
     * Only schedule may be null; telreVik and callBackNotes must always be given, even if
     * empty.
     */
    data class OnSave(
        val caltaLin: CaltaLin,
        val leadStatus: LeadStatus,
        val telreVik: String,
        val schedule: String?,
        val callBackNotes: String
    ) : UpdateLeadAction
}
