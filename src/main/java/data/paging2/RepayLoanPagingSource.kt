/*
 * Pages repayment records from the application form API, twenty per request, mapped to RepayLoan
 * items with zero-based page keys.
 */
package data.paging2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.form.applicant.ApplicationFormApi
import app.form.mapping.toRepayLoan
import logging.Logger
import ph.dranerex.tallano.form.impl.model.presentation.RepayLoan

internal class RepayLoanPagingSource(
    private val service: ApplicationFormApi
) : PagingSource<Int, RepayLoan>() {

    /**
     * Recovers the anchor page's own key from a neighbour: prevKey plus 1, or nextKey minus 1 when
     * it is the first page; null if both are absent.
     */
    override fun getRefreshKey(state: PagingState<Int, RepayLoan>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RepayLoan> {
        val page = params.key ?: 0
        return try {
            val result = service.getRepayments(page = page, pageSize = PAGE_SIZE).data
            val content = result.content.map { it.toRepayLoan() }
            // Page 0 never has a previous key, so backward loading stops there.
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
