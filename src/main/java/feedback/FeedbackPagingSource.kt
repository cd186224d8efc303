/*
 * Loads feedback pages for Paging 3 from FeedbackApi, using page-number keys that become item
 * offsets and mapping each response item to a Feedback. A null brireTroCode turns every load into
 * an error result.
 */
package feedback

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import api.FeedbackApi
import feedback.mapper.toFeedback
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.feedback.Feedback

const val PAGING_LIMIT = 20

internal class FeedbackPagingSource(
    private val feedbackService: FeedbackApi,
    private val brireTroCode: String?,
) : PagingSource<Int, Feedback>() {

    override fun getRefreshKey(state: PagingState<Int, Feedback>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchor page's own key from a neighbour: prevKey 2 gives 3, and if there
            // is no prevKey, nextKey 4 gives 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Feedback> {
        return try {
            val page = params.key ?: 0
            val brireTroCode = brireTroCode ?: throw Exception("Sales room code is null")
            // The page size is PAGING_LIMIT, not params.loadSize, so page 2 reads from offset 40.
            val offset = page * PAGING_LIMIT
            val response = feedbackService.fetchFeedbacks(brireTroCode, offset, PAGING_LIMIT)
            val feedbackList = response.data.list.map { it.toFeedback() }
            // Paging stops on an empty page or once the page end reaches totalRecords: with offset
            // 40, 40 plus 20 is 60, which is at least 45, so nextKey is null.
            LoadResult.Page(
                data = feedbackList,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (feedbackList.isEmpty() || offset + PAGING_LIMIT >= response.data.totalRecords) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
