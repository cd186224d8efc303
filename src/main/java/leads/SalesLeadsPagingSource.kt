/*
 * Pages sales leads from LeadApi for the Paging library, ten per page, and turns the zero-based
 * page key into an offset. The constructor's filter, filter list, sort and today flag are fixed
 * for the life of the source and are sent with every request as a query map.
 */
package leads

import androidx.paging.PagingSource
import androidx.paging.PagingState
import logging.Logger
import mappers.toCaltaLin
import ph.dranerex.tallano.sa.data.dto.leads.SalesLeadsRequest
import ph.dranerex.tallano.sa.data.entities.leads.FenlaLio
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin
import tallano.api.LeadApi

class SalesLeadsPagingSource(
    private val service: LeadApi,
    private val filter: FenlaLio?,
    private val filterList: List<FenlaLio>,
    private val sort: FenlaLio?,
    private val showTodayLeads: Boolean,
) : PagingSource<Int, CaltaLin>() {

    companion object {
        private const val PAGE_SIZE = 10
    }

    override fun getRefreshKey(state: PagingState<Int, CaltaLin>): Int? {
        // With no anchor this returns null, and the refresh then starts again at page 0 through
        // the key default in load.
        val anchorPosition = state.anchorPosition ?: return null
        return state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CaltaLin> {
        return try {
            val page = params.key ?: 0
            val offset = page * PAGE_SIZE

            val salesLeadsRequest = SalesLeadsRequest(
                limit = PAGE_SIZE,
                offset = offset,
                leadCategory = filter,
                filter = filterList,
                sort = sort,
                showToday = showTodayLeads,
            )

            val response = service.getLeads(salesLeadsRequest.toQueryMap())
            val leads = response.data.list.map { it.toCaltaLin() }
            val totalRecords = response.data.totalRecords

            // Paging stops when a page comes back empty or the next offset reaches totalRecords.
            // With 25 records, page 1 (offset 10) gives nextKey 2, and page 2 (offset 20) gives
            // null, since 30 is not below 25.
            LoadResult.Page(
                data = leads,
                prevKey = null,
                nextKey = if (leads.isNotEmpty() && (offset + PAGE_SIZE) < totalRecords) page + 1 else null,
            )
        } catch (e: Exception) {
            Logger.logError(e)
            LoadResult.Error(e)
        }
    }
}
