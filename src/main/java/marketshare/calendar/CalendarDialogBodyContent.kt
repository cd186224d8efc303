/*
 * Renders the calendar dialog body from a State held by the caller. A chosen date goes to
 * onDateSelected, a dismissal to onCancel, and any calendar interaction becomes a reload-if-needed
 * event on the view model.
 */
package marketshare.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import java.time.LocalDate

internal class CalendarDialogBodyContent(
    private val date: LocalDate,
    private val viewModel: MarketShareCalendarViewModel,
    private val onDateSelected: (LocalDate) -> Unit,
    private val onCancel: () -> Unit,
    private val state: State<MarketShareCalendarUiState>
) {

    @Composable
    fun renderDialogBody() {
        // Reading state.value inside the composable makes this body recompose whenever the state
        // changes.
        val uiState = state.value
        MarketShareCalendarContent(
            state = uiState,
            selectedDate = date,
            onCalendarInteraction = { onDialogDismiss(viewModel) },
            onSelectButtonClick = onDateSelected,
            onDismissRequest = onCancel
        )
    }

    private fun onDialogDismiss(viewModel: MarketShareCalendarViewModel) {
        viewModel.onEvent(CalendarEvent.OnReloadIfNeeded)
    }

}
