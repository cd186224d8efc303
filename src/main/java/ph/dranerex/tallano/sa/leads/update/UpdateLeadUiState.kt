/*
 * Screen state: whether a save is in progress, and the error to show, if any.
 */
package ph.dranerex.tallano.sa.leads.update

data class UpdateLeadUiState(
	val isLoading: Boolean = false,
	val currentError: Throwable? = null
)
