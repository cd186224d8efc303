/*
 * Immutable market share screen state, starting as Loading on today's date, with loading flag,
 * current error and snackbar message.
 */
package ph.dranerex.tallano.mystore.impl.ui.marketshare

import app.common.Resource
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketShare
import java.time.LocalDate

data class MarketShareUiState(
    val marketShareState: Resource<MarketShare> = Resource.Loading,
    val selectedDate: LocalDate = LocalDate.now(),
    val isLoading: Boolean = false,
    val currentError: Throwable? = null,
    val currentSnackbarMessage: String? = null,
)
