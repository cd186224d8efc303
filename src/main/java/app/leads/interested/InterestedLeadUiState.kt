/*
 * Holds a loading flag and an optional error message; the defaults mean idle, with no error.
 */
package app.leads.interested

import ph.dranerex.tallano.core.util.TextResource

data class InterestedLeadUiState(
    val isLoading: Boolean = false,
    val errorMessage: TextResource? = null,
)
