package attendance.timeentries

import common.result.Result
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ph.dranerex.tallano.attendance.api.data.model.presentation.Attendance

/**
 * Dates default to today, so the first load covers one day; attendance starts as a loading result
 * until a flow replaces it.
 */
data class TimeEntriesUiState(
    val employeeCode: String? = null,
    val saName: String? = null,
    val startDate: LocalDate = LocalDate.now(),
    val endDate: LocalDate = LocalDate.now(),
    val attendance: Flow<Result<Attendance>> = flowOf(Result.loading()),
)
