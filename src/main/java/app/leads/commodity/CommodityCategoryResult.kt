/*
 * Side effects the commodity view model posts: the updated lead, or the caught failure.
 */
package app.leads.commodity

import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin

sealed interface CommodityCategoryResult {

    data class CommodityCategoryUpdated(val caltaLin: CaltaLin) : CommodityCategoryResult

    data class Error(val throwable: Throwable) : CommodityCategoryResult
}
