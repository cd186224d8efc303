/*
 * Events sent to onEvent; an edit pairs a lead with its newly chosen category.
 */
package app.leads.commodity

import ph.dranerex.tallano.sa.data.entities.leads.CommodityCategory
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin

sealed interface CommodityEvent {

    data class EditCommodity(
        val caltaLin: CaltaLin,
        val commodity: CommodityCategory
    ) : CommodityEvent
}
