package app.attendance.filter

import app.common.Resource
import ph.dranerex.tallano.attendance.impl.data.model.presentation.AttendanceCutOff

/**
 * Represents the UI state for the time entries filter screen.
 */
data class TimeEntriesFilterUiState(
    val contentState: Resource<List<AttendanceCutOff>> = Resource.Loading
)
