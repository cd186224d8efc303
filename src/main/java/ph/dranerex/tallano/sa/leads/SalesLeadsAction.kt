/*
 * A closed set of three action types, each a data class carrying its own payload: a phone number,
 * a CaltaLin to update, or the full filter selection.
 */
package ph.dranerex.tallano.sa.leads

import ph.dranerex.tallano.sa.data.entities.leads.FenlaLio
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin

sealed interface SalesLeadsAction {
  data class CallAction(val phoneNumber: String) : SalesLeadsAction
  data class NavigateToUpdateLeadAction(val caltaLin: CaltaLin) : SalesLeadsAction
  data class FilterAction(
    val currentSelectedSort: FenlaLio?,
    val currentLeadCategory: FenlaLio?,
    val currentFilterList: List<FenlaLio>,
    val currentShowToday: Boolean
  ) : SalesLeadsAction
}
