/*
 * Sealed UI states for the new-market-share screen: a competitor name to add, or a completed save.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create

import app.injection.UiState

sealed class NewMarketShareAction : UiState() {
    data class NewCompetitor(val competitorName: String): NewMarketShareAction()
    data object SavedSuccess: NewMarketShareAction()
}
