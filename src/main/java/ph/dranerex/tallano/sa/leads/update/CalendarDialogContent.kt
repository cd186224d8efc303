/*
 * Feeds the selected date and allowed date range from UpdateLeadState into CalendarContent.
 * Choosing a date goes straight to the state's onDateSelected, and dismissing the calendar clears
 * the state's scheduled flag.
 */
package ph.dranerex.tallano.sa.leads.update

import androidx.compose.runtime.Composable
import app.compose.calendar.CalendarContent

internal class CalendarDialogContent(
    private val viewModel: UpdateLeadState
) {
    @Composable
    fun renderCalendar() {
        CalendarContent(
            selectedDate = viewModel.selectedDate,
            minimumAllowedDate = viewModel.minimumAllowedDate,
            maximumAllowedDate = viewModel.maximumAllowedDate,
            onSelectButtonClick = viewModel::onDateSelected,
            onDismissButtonClick = { dismissCalendar(viewModel) }
        )
    }

    private fun dismissCalendar(viewModel: UpdateLeadState) {
        // Dismissing only resets scheduled and leaves selectedDate unchanged.
        viewModel.scheduled = false
    }
}
