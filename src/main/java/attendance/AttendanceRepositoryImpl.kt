/*
 * Backs the attendance repository with AttendanceApi. Paged attendance comes from a Pager whose
 * factory builds AttendancePagingSource instances over the shared service. Cut-offs come from a
 * single API call whose data is mapped to presentation models.
 */
package attendance

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.attendance.mapper.toCutOffs
import attendance.api.AttendanceApi
import attendance.paging.AttendancePagingFilter
import attendance.paging.AttendancePagingSource
import kotlinx.coroutines.flow.Flow
import ph.dranerex.tallano.attendance.api.data.model.presentation.Attendance
import ph.dranerex.tallano.attendance.impl.data.model.presentation.AttendanceCutOff

class AttendanceRepositoryImpl(private val service: AttendanceApi) : AttendanceRepository {

    companion object {
        /**
         * With pageSize 1, Paging's default initial load is three items (3 × pageSize), and each
         * later load asks for one.
         */
        const val PAGE_SIZE = 1
    }

    override fun getAttendance(filter: AttendancePagingFilter): Flow<PagingData<Attendance>> {

        // The factory must return a new source on every call, because Paging discards a source
        // once it is invalidated; each source captures the same filter.
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { AttendancePagingSource(service, filter) }
        ).flow
    }

    /**
     * No exception handling here, so errors from the API call or the mapping reach the caller.
     */
    override suspend fun getAttendanceCutOffs(): List<AttendanceCutOff>  {
        return service.getAttendanceCutOffs()
            .data
            .toCutOffs()
    }
}
