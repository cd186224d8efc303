package attendance.nav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import attendance.AttendanceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ph.dranerex.tallano.attendance.api.data.model.presentation.Attendance

/**
 * The attendances shown on the view attendance screen: the default filter, cached in the view
 * model's scope so the list survives recomposition and configuration changes.
 */
@HiltViewModel
class AttendanceViewModel @Inject constructor(
    repository: AttendanceRepository,
) : ViewModel() {

    val attendanceState: Flow<PagingData<Attendance>> =
        repository.getAttendance()
            .cachedIn(viewModelScope)
}
