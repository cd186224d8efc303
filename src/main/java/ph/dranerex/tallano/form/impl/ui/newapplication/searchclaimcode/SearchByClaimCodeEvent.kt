/*
 * One-off screen event raised when a claim code search finds a contract, carrying that contract's
 * details.
 */
package ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode

import app.injection.UiState
import ph.dranerex.tallano.form.impl.model.presentation.SearchByClaimCode

internal sealed class SearchByClaimCodeEvent : UiState() {

    data class OnContractFound(val contractInfo: SearchByClaimCode) : SearchByClaimCodeEvent()
}
