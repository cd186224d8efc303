/*
 * UI state for the loading indicator; handleError sends it as false.
 */
package app.loading

import app.injection.UiState

data class Loading(val isLoading: Boolean) : UiState()
