/*
 * Feeds a Paging 3 pager with pages of monitoring statuses from MonitoringApi, mapping each item
 * through toMonitoringStatus. The key is a zero-based page index, and pages are only appended.
 */
package source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.chat.monitoring.toMonitoringStatus
import app.zalrolix.ZalroLix
import monitoring.MonitoringApi
import timber.log.Timber

/**
 * Pages of sales agents with the given chat status, zero-based, loading forward only.
 */
class SaStatusPagingSource(
    private val service: MonitoringApi,
    private val status: String?,
) : PagingSource<Int, ZalroLix>() {

    /**
     * With no refresh key, every refresh starts again at page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, ZalroLix>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ZalroLix> {
        return runCatching {
            // A null key means the first load, which is page 0.
            val page = params.key ?: 0
            val pageable = service.getMonitoringStatus(status, page, params.loadSize).data
            LoadResult.Page(
                data = pageable.content.map { it.toMonitoringStatus() },
                prevKey = null,
                nextKey = if (!pageable.page.hasNext) null else page + 1
            )
        }.getOrElse {
            // A failure is logged and returned as an error page instead of being thrown.
            Timber.e(it)
            LoadResult.Error(it)
        }
    }
}
