/*
 * Holds the screen's inputs: whose entries are shown, the date window and the paged attendance
 * stream.
 */
package attendance.timeentries

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ph.dranerex.tallano.attendance.api.data.model.presentation.Attendance

/**
 * Both dates default to today when the instance is built, and the default stream is empty with
 * refresh reported as loading.
 */
data class TimeEntriesUiState(
    val employeeCode: String? = null,
    val saName: String? = null,
    val startDate: LocalDate = LocalDate.now(),
    val endDate: LocalDate = LocalDate.now(),
    val attendance: Flow<PagingData<Attendance>> = flowOf(PagingData.empty(LoadStates(LoadState.Loading, LoadState.NotLoading(false), LoadState.NotLoading(false)))),
)
