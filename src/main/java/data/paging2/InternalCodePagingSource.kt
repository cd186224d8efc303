/*
 * Pages internal codes of one report type into the Paging library; the type is fixed at
 * construction, so another type needs a new instance. load requests 20 items per zero-based page
 * for that type, maps the response list to CodeName2 and derives neighbouring keys from the page
 * index and hasNext. getRefreshKey chooses where to restart after invalidation.
 */
package data.paging2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.form.applicant.ApplicationApi
import app.form.mapping.toReportPresentation
import ph.dranerex.tallano.form.impl.model.presentation.CodeName2
import ph.dranerex.tallano.form.impl.ui.options.internalcode.ReportType
import timber.log.Timber

/**
 *
 * Loads internal codes of the given report type from a REST api
 */
class InternalCodePagingSource(
    private val service: ApplicationApi, private val reportType: ReportType,
) : PagingSource<Int, CodeName2>() {

    companion object {
        const val PREFETCH_DISTANCE = 8
    }

    /**
     * Finds the index of the page nearest the anchor. load sets prevKey to the index minus one and
     * nextKey to the index plus one, so either key leads back to it. For example, nextKey 5 gives
     * 4.
     */
    override fun getRefreshKey(state: PagingState<Int, CodeName2>): Int? {
        return state.anchorPosition?.let { anchorPos ->

            state.closestPageToPosition(anchorPos)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPos)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CodeName2> {
        // A missing key starts the list at page 0.
        val pageNumber = params.key ?: 0
        return try {
            val responseData =
                service.getReports(code = reportType, page = pageNumber, limit = 20).data

            val data = responseData.list.map { it.toReportPresentation() }
            // With page 0 as the first page, keys never go negative.
            val previousKey = if (pageNumber == 0) null else pageNumber - 1
            // When hasNext is false, nextKey is null and appending stops at the end of the list.
            val nextKey = if (responseData.page.hasNext) pageNumber + 1 else null
            LoadResult.Page(
                data = data, prevKey = previousKey, nextKey = nextKey
            )
        } catch (e: Throwable) {
            // Errors of any kind become a LoadResult.Error, so the Paging library gets an error
            // state instead of an exception.
            Timber.e(e)
            LoadResult.Error(e)
        }

    }

}
