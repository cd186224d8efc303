/*
 * Pairs the partners content state, initially Uninitialized, with a refreshing flag.
 */
package ph.dranerex.tallano.partners.impl.ui

data class MyPartnersUiState(
    val contentState: PartnersUiState = PartnersUiState.Uninitialized,
    val isRefreshing: Boolean = false
) {
    val isErrorState = contentState is PartnersUiState.Success
}
