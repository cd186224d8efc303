/*
 * Wraps one lead's expanded card section. ExpandedCaltaLinSection receives the caller's onSelect,
 * two local actions and three pass-through lambdas. Each local action launches refresher.show() in
 * scope, then asks stateHolder to open a screen for the constructor's lead: edit-commodity or
 * additional notes.
 */
package ph.dranerex.tallano.sa.leads

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin

internal class LeadCardVisibilityContent(
    private val onSelect: () -> Unit,
    private val scope: CoroutineScope,
    private val stateHolder: SalesLeadsStateHolder,
    private val lead: CaltaLin,
    private val refresher: ModalBottomSheetState,
    private val isSelectedVisible: () -> Boolean,
    private val isRemovable: () -> Boolean,
    private val leadProvider: () -> CaltaLin
) {

    /**
     * The refresh is launched without waiting, so the edit-commodity screen opens before show()
     * finishes.
     */
    private fun launchThenSelect() {
        scope.launch { refresher.show() }
        stateHolder.openEditCommodity(lead)
    }

    /**
     * Same pattern as launchThenSelect, but it opens the additional-notes screen for lead.
     */
    private fun launchThenRemove() {
        scope.launch { refresher.show() }
        stateHolder.openAdditionalNotes(lead)
    }

    @Composable
    fun renderVisibilityContent(){
        // Arguments are positional, so their order must match ExpandedCaltaLinSection's parameter
        // order.
        ExpandedCaltaLinSection(
            onSelect,
            { launchThenSelect() },
            { launchThenRemove() },
            isSelectedVisible,
            isRemovable,
            leadProvider
        )
    }
}
