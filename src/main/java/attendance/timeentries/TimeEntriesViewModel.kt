/*
 * Drives the time entries screen through an Orbit container that holds TimeEntriesUiState and
 * emits no side effects. The optional Attendance passed to the assisted factory seeds the employee
 * code and name. A startup block then builds the first paged stream for the default dates. Each
 * Filter action replaces the dates and swaps in a new stream for the same employee.
 */
package attendance.timeentries

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import attendance.AttendanceRepository
import attendance.paging.AttendancePagingFilter
import androidx.paging.cachedIn
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import ph.dranerex.tallano.attendance.api.data.model.presentation.Attendance
import ph.dranerex.tallano.attendance.impl.data.model.presentation.AttendanceCutOff

class TimeEntriesViewModel @AssistedInject constructor(
    @Assisted attendance: Attendance?,
    private val repository: AttendanceRepository,
) : ViewModel(), ContainerHost<TimeEntriesUiState, Nothing> {

    /**
     * A null attendance leaves employeeCode and saName null, and that null code is still passed
     * into every paging filter.
     */
    override val container = container<TimeEntriesUiState, Nothing>(
        initialState = TimeEntriesUiState(
            employeeCode = attendance?.employeeCode,
            saName = attendance?.fullName,
        ),
    ) {
        reduce {
            state.copy(
                attendance = loadAttendance(AttendancePagingFilter(state.employeeCode, state.startDate, state.endDate)),
            )
        }
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope, so collecting the stream again reuses those
     * pages instead of querying again.
     */
    private fun loadAttendance(filter: AttendancePagingFilter) =
        repository.getAttendance(filter)
            .cachedIn(viewModelScope)

    fun dispatch(action: TimeEntriesAction): Job =
        when (action) {
            is TimeEntriesAction.Filter -> filterByCutOff(action.cutOff)
        }

    /**
     * employeeCode is read from the current state inside reduce, so a filter changes only the
     * dates and the stream.
     */
    private fun filterByCutOff(cutOff: AttendanceCutOff) = intent {
        reduce {
            val startDate = cutOff.startDate
            val endDate = cutOff.endDate

            state.copy(
                startDate = startDate,
                endDate = endDate,
                attendance = loadAttendance(AttendancePagingFilter(state.employeeCode, startDate, endDate)),
            )
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(attendance: Attendance?): TimeEntriesViewModel
    }
}
