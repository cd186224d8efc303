package app.loading

import uistate.UiState

/**
 * Loading is its own UiState, emitted apart from error states.
 */
data class Loading(val isLoading: Boolean) : UiState()
