/*
 * Serves bank names to the Paging library one page at a time. load asks the API for a 20-item page
 * whose zero-based index is the key, maps each entry to a BankName, and derives the neighbouring
 * keys from that index and the response's hasNext flag. getRefreshKey picks the page to reload
 * around the scroll anchor after invalidation. No state is kept between calls.
 */
package data.paging2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.form.applicant.ApplicationFormApi
import app.form.mapping.toBankName
import ph.dranerex.tallano.form.impl.model.presentation.BankName
import timber.log.Timber

/**
 *
 * Loads bank names from a REST api
 */
class BankNamePagingSource(private val service: ApplicationFormApi) :
    PagingSource<Int, BankName>() {

    companion object {
        const val PREFETCH_DISTANCE = 8
    }

    /**
     * Recovers the index of the page nearest the anchor: its prevKey plus one, or else its nextKey
     * minus one. For example, prevKey 2 gives page 3. A null anchor yields null, which load treats
     * as page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, BankName>): Int? {
        return state.anchorPosition?.let { anchorPos ->

            state.closestPageToPosition(anchorPos)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPos)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BankName> {
        // A null key, as on the first load, means page 0.
        val pageNumber = params.key ?: 0
        return try {
            val responseData = service.getBanks(page = pageNumber, limit = 20).data
            val data = responseData.content.map { it.toBankName() }
            // Page 0 has nothing before it; page 3, for example, gives prevKey 2.
            val previousKey = if (pageNumber == 0) null else pageNumber - 1
            // A null nextKey tells Paging there is nothing more to append.
            val nextKey = if (responseData.page.hasNext) pageNumber + 1 else null
            LoadResult.Page(
                data = data,
                prevKey = previousKey,
                nextKey = nextKey
            )
        } catch (e: Throwable) {
            // Any failure, including one thrown while mapping, is logged and returned as an Error
            // result rather than thrown.
            Timber.e(e)
            LoadResult.Error(e)
        }

    }

}
