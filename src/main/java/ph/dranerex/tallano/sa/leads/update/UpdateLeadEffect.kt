/*
 * The single one-shot effect, reporting that a lead was saved and carrying its updated CaltaLin.
 */
package ph.dranerex.tallano.sa.leads.update

import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin

sealed interface UpdateLeadEffect {
	data class Saved(val caltaLin: CaltaLin) : UpdateLeadEffect
}
