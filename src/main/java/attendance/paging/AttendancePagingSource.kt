/*
 * Loads attendance entries from the API one page at a time for Paging, with the same filter
 * applied to every request. Page keys are zero-based page numbers. Each load maps the returned
 * entries to presentation Attendance objects and moves to the next key while the server reports
 * more pages.
 */
package attendance.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.attendance.mapper.toAttendance
import attendance.api.AttendanceApi
import ph.dranerex.tallano.attendance.api.data.model.presentation.Attendance
import timber.log.Timber

class AttendancePagingSource(
    private val attendanceService: AttendanceApi,
    private val filter: AttendancePagingFilter,
) : PagingSource<Int, Attendance>() {
    /**
     * Returning null makes a refresh load with a null key, which restarts at page 0 instead of
     * near the last viewed position.
     */
    override fun getRefreshKey(state: PagingState<Int, Attendance>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Attendance> {
        return runCatching {
            // A null key marks the initial load.
            val page = params.key ?: 0
            val pageable = attendanceService.getAttendanceEntries(
                filter.employeeCode,
                filter.startDate,
                filter.endDate,
                page,
                DEFAULT_PAGE_SIZE,
            ).data
            // Paging runs forward only. For example, after page 2 with hasNext true, nextKey is 3;
            // once hasNext is false, nextKey is null and loading stops.
            LoadResult.Page(
                data = pageable.content.map {
                    it.toAttendance()
                },
                prevKey = null,
                nextKey = if (!pageable.page.hasNext) null else page + 1
            )
        }.getOrElse {
            // Any failure, including one thrown while mapping, is logged and returned as an error
            // result so Paging can surface it or retry.
            Timber.e(it)
            LoadResult.Error(it)
        }
    }

    companion object {
        const val DEFAULT_PAGE_SIZE = 20
    }
}
