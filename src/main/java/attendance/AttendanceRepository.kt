/*
 * Contract for attendance data: a paged stream of attendance records narrowed by a filter, and a
 * suspending one-shot fetch of cut-offs.
 */
package attendance

import androidx.paging.PagingData
import attendance.paging.AttendancePagingFilter
import kotlinx.coroutines.flow.Flow
import ph.dranerex.tallano.attendance.api.data.model.presentation.Attendance
import ph.dranerex.tallano.attendance.impl.data.model.presentation.AttendanceCutOff

interface AttendanceRepository {
    /**
     * Callers who omit the filter get a default-constructed AttendancePagingFilter.
     */
    fun getAttendance(filter:  AttendancePagingFilter = AttendancePagingFilter()): Flow<PagingData<Attendance>>
    suspend fun getAttendanceCutOffs() : List<AttendanceCutOff>
}
