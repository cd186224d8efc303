/*
 * Pages commodity categories from LeadApi for the Paging library, requesting ten items per page by
 * a zero-based page index. Each loaded page maps its content entries to CommodityCategory. Any
 * thrown error is logged and returned as an error result instead of propagating.
 */
package leads

import androidx.paging.PagingSource
import androidx.paging.PagingState
import logging.Logger
import mappers.toCommodityCategory
import ph.dranerex.tallano.sa.data.entities.leads.CommodityCategory
import tallano.api.LeadApi

class CommodityCategoryPagingSource(private val service: LeadApi) :
    PagingSource<Int, CommodityCategory>() {

    override fun getRefreshKey(state: PagingState<Int, CommodityCategory>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Works from the page nearest the anchor. Because load always sets prevKey to null,
            // this resolves to nextKey minus one, so nextKey 3 gives 2.
            anchorPage?.prevKey?.let { prevKey -> prevKey + 1 }
                ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommodityCategory> {
        val page = params.key ?: 0
        return try {
            val paginatedResponse =
                service.getCommodityCategories(page = page, limit = PAGE_SIZE)
            val data = paginatedResponse.data
            val commodityCategories = data.content.map {
                it.toCommodityCategory()
            }
            LoadResult.Page(
                data = commodityCategories,
                prevKey = null,
                nextKey = if (!data.page.hasNext) null else page + 1
            )
        } catch (error: Throwable) {
            Logger.logError(error)
            LoadResult.Error(error)
        }
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
