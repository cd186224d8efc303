package marketshare.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import java.time.LocalDate

class CalendarDialogBodyContent(
    private val date: LocalDate,
    private val viewModel: MarketShareCalendarViewModel,
    private val onDateSelected: (LocalDate) -> Unit,
    private val onCancel: () -> Unit,
    private val state: State<MarketShareCalendarUiState>
) {

    @Composable
    fun renderDialogBody() {
        // Reading state.value inside the composable makes it recompose whenever the UI state
        // changes.
        val uiState = state.value
        MarketShareCalendar(
            uiState = uiState,
            date = date,
            onDismissRequest = { onDialogDismiss(viewModel) },
            onDateSelected = onDateSelected,
            onCancel = onCancel
        )
    }

    private fun onDialogDismiss(viewModel: MarketShareCalendarViewModel) {
        viewModel.onEvent(CalendarEvent.OnReloadIfNeeded)
    }

}
