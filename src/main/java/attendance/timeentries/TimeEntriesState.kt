/*
 * Adapts a TimeEntriesUiState for composables by keeping an editable filter label in Compose state
 * and formatting the active date window for display. The label starts from saName and is read
 * through a derived value that turns null into an empty string. The attendance stream and the
 * dates come from the uiState given at construction.
 */
package attendance.timeentries

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import app.attendance.extension.formatMonthDayYear
import app.res.StringIds
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ph.dranerex.tallano.attendance.api.data.model.presentation.Attendance
import java.time.LocalDate

class TimeEntriesState(private val uiState: TimeEntriesUiState) {
    /**
     * Null when the uiState has no saName, and only setFilterValueIfBlank changes it afterwards.
     */
    private val filterValue = mutableStateOf(uiState.saName)
    private val currentDateFilterValue =
        derivedStateOf {
            filterValueOrEmpty()
        }
    private val attendanceState = mutableStateOf(uiState.attendance)

    private fun setFilterValue(value: String?) {
        filterValue.value = value
    }

    private fun getFilterValue() = filterValue.value

    private fun filterValueOrEmpty() = getFilterValue().orEmpty()

    /**
     * Fills only a null or empty label, so a name that is already set is never overwritten.
     */
    fun setFilterValueIfBlank(value: String?) {
        if (getFilterValue().isNullOrEmpty()) {
            setFilterValue(value)
        }
    }

    /**
     * Gives an empty string, not null, when no label is set.
     */
    val filterText: String
        get() = currentDateFilterValue.value

    val attendance: Flow<PagingData<Attendance>>
        get() = attendanceState.value

    // Today gets its own label, a single day shows just that date, anything else shows the range.
    val currentDateFilter: String
        @Composable
        get() {
            val date = LocalDate.now()
            return when {
                uiState.startDate == date && uiState.endDate == date ->
                    stringResource(StringIds.filterDateSingle, date.formatMonthDayYear())
                uiState.startDate == uiState.endDate -> uiState.startDate.formatMonthDayYear()
                else -> stringResource(
                    StringIds.filterDateRange,
                    uiState.startDate.formatMonthDayYear(),
                    uiState.endDate.formatMonthDayYear(),
                )
            }
        }
}
