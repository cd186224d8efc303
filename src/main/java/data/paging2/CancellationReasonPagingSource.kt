/*
 * Pages cancellation reasons from the application API, twenty per request, mapped to CodeName
 * items; keys are zero-based page numbers.
 */
package data.paging2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.form.applicant.ApplicationApi
import app.form.mapping.toCancellationReason
import logging.Logger
import ph.dranerex.tallano.form.impl.model.presentation.CodeName

internal class CancellationReasonPagingSource(
    private val service: ApplicationApi
) : PagingSource<Int, CodeName>() {

    /**
     * Returns null when nothing is anchored, so refresh restarts from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, CodeName>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CodeName> {
        // A null key means the initial load, which starts at page 0.
        val page = params.key ?: 0
        return try {
            val result = service.getCancellationReasons(page = page, limit = PAGE_SIZE).data
            val content = result.content.map { it.toCancellationReason() }
            // Example: page 3 with hasNext false yields prevKey 2 and nextKey null, which ends
            // forward paging.
            LoadResult.Page(
                data = content,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (result.page.hasNext) page + 1 else null
            )
        } catch (e: Throwable) {
            Logger.e(e)
            LoadResult.Error(e)
        }
    }

    companion object {

        private const val PAGE_SIZE = 20

    }

}
