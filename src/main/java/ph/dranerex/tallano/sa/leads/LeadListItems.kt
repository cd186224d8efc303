/*
 * Renders one row of a paged lead list. renderLeadItem fetches the lead at an index and, once it
 * is loaded, builds a CaltaLinCardItem wired to small helper lambdas. A call action sends
 * LeadEvent.OnCall through onEvent, and toggling goes to stateHolder. Selection is read back from
 * stateHolder.selectedIndex, a single value, so at most one row reports itself selected.
 */
package ph.dranerex.tallano.sa.leads

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin

internal class LeadListItems(
    private val leads: LazyPagingItems<CaltaLin>,
    private val onEvent: (LeadEvent) -> Unit,
    private val stateHolder: SalesLeadsStateHolder,
    private val uiState: SalesLeadsUiState,
    private val refresher: ModalBottomSheetState,
    private val scope: kotlinx.coroutines.CoroutineScope
) {

    /**
     * Only emits the call event; selection state is left unchanged.
     */
    private fun selectLead(onEvent: (LeadEvent) -> Unit, lead: CaltaLin) =
        onEvent(LeadEvent.OnCall(lead))

    private fun asCaltaLin(lead: CaltaLin): CaltaLin = lead

    /**
     * Both flag helpers read the uiState instance given at construction, each time their lambda is
     * invoked.
     */
    private fun isSelectionEnabled(uiState: SalesLeadsUiState): Boolean =
        uiState.isPhoneNumberVisible

    private fun isSelectionActive(uiState: SalesLeadsUiState): Boolean =
        uiState.isCallEnabled

    private fun updateSelectedIndex(stateHolder: SalesLeadsStateHolder, index: Int) {
        stateHolder.toggleSelectedIndex(index)
    }

    /**
     * A null selectedIndex means nothing is selected and gives false; with selectedIndex 3, only
     * the row at index 3 returns true.
     */
    private fun isIndexSelected(stateHolder: SalesLeadsStateHolder, index: Int): Boolean =
        stateHolder.selectedIndex?.let { it == index } ?: false

    @Composable
    fun LazyItemScope.renderLeadItem(index: Int) {
        // Indexing LazyPagingItems returns null for a placeholder that is not loaded yet, and then
        // this row renders nothing.
        val lead = leads[index]
        if (lead != null) {
            // Arguments are positional, so their order must match CaltaLinCardItem's parameter
            // order.
            CaltaLinCardItem(
                { selectLead(onEvent, lead) },
                { updateSelectedIndex(stateHolder, index) },
                { isIndexSelected(stateHolder, index) },
                stateHolder,
                { isSelectionActive(uiState) },
                { isSelectionEnabled(uiState) },
                { asCaltaLin(lead) },
                refresher,
                scope
            )
        }
    }
}
