/*
 * Screen state for the commodity sheet: only a loading flag, false by default.
 */
package app.leads.commodity

data class CommodityCategoryUiState(
    val isLoading: Boolean = false
)
