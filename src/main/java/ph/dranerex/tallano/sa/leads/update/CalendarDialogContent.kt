package ph.dranerex.tallano.sa.leads.update

import androidx.compose.runtime.Composable
import app.compose.calendar.CalendarContent

internal class CalendarDialogContent(
    private val viewModel: UpdateLeadViewModel
) {
    @Composable
    fun renderCalendar() {
        // Date bounds and the current selection are read from viewModel; each pick goes straight
        // to selectDate.
        CalendarContent(
            selectedDate = viewModel.selectedDate,
            minimumAllowedDate = viewModel.minimumAllowedDate,
            maximumAllowedDate = viewModel.maximumAllowedDate,
            onDateSelected = viewModel::selectDate,
            onDismiss = { dismissCalendar(viewModel) }
        )
    }

    /**
     * Only clears scheduled; selectedDate keeps whatever was last picked.
     */
    private fun dismissCalendar(viewModel: UpdateLeadViewModel) {
        viewModel.scheduled = false
    }
}
