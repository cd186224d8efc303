/*
 * Feeds Paging with application details fetched page by page, keyed by a zero-based page number.
 * Each load requests PAGE_SIZE items, maps them with toDetails and links the neighbouring pages;
 * any throwable is logged and returned as LoadResult.Error.
 */
package data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import applications.ApplicationsService

import applicationdetails.toDetails

import applicationmodel.ApplicationDetails

internal class MyApplicationsPagingSource(
    private val service: ApplicationsService,
) : PagingSource<Int, ApplicationDetails>() {
    
    override fun getRefreshKey(state: PagingState<Int, ApplicationDetails>): Int? {
        return state.anchorPosition?.let {
            val page = state.closestPageToPosition(it)
            // Takes the page nearest the anchor: a prevKey of 2 gives 3, and on page 0 the prevKey
            // is null, so a nextKey of 1 minus 1 gives 0.
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ApplicationDetails> {
        val pageNumber = params.key ?: 0

        return try {
            val response = service.getApplications(pageNumber = pageNumber, limit = PAGE_SIZE).data
            val flatResponse = response.loansList
            val content = flatResponse.content
                .map { it -> it.toDetails() }

            LoadResult.Page(
                data = content,
                prevKey = if (pageNumber == 0) null else pageNumber - 1,
                nextKey = if (flatResponse.hasNextPage) pageNumber + 1 else null,
            )
        } catch (e: Throwable) {
            timber.log.Timber.e(e)
            LoadResult.Error(e)
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }

}
