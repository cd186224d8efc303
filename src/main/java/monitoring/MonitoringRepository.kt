/*
 * Repository that serves both paged status lists and status counts from the monitoring API.
 */
package monitoring

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import monitoring.MonitoringCountItem
import app.zalrolix.ZalroLix
import domain.MonitoringCountSource
import kotlinx.coroutines.flow.Flow
import app.chat.monitoring.mapCounts
import source.SaStatusPagingSource

class MonitoringRepository(
    private val service: MonitoringApi
) : StatusSource, MonitoringCountSource {

    /**
     * The counts come from the response's data list, converted by mapCounts.
     */
    override suspend fun getDsmStatusCounts(): List<MonitoringCountItem> {
        return service.getMonitoringCount().data.mapCounts()
    }

    override fun observeStatus(status: String?): Flow<PagingData<ZalroLix>> {
        // Each invalidation makes the factory build a new SaStatusPagingSource; pages hold 20
        // items without placeholders, and the initial key is null.
        return Pager(PagingConfig(pageSize = 20, enablePlaceholders = false), null) {
            SaStatusPagingSource(service, status)
        }.flow
    }

    companion object

}
