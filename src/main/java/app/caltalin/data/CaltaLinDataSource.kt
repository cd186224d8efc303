/*
 * Loads pages of sales leads for one lead category from ContractApi for the Paging library. Keys
 * are zero-based page numbers, and each load turns its key into an offset of PAGE_SIZE rows. Each
 * response is mapped to CaltaLin items, and any failure is returned as LoadResult.Error instead of
 * being thrown.
 */
package app.caltalin.data

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import api.ContractApi

import app.sales.LeadType
import app.sales.CaltaLin

import retrofit2.HttpException

import java.io.IOException

import mapper.CaltaLinMapper

import ph.dranerex.tallano.dsm.impl.data.dto.request.CaltaLinRequest

class CaltaLinDataSource(
    private val dsmService: ContractApi,
    private val leadCategory: LeadType,
) : PagingSource<Int, CaltaLin>() {

    companion object {
        const val PAGE_SIZE = 20
    }

    /**
     * A refresh rebuilds the anchor page's own key from a neighbour's key, so reloading resumes
     * near the visible position.
     */
    override fun getRefreshKey(state: PagingState<Int, CaltaLin>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CaltaLin> {
        val page = params.key ?: 0
        // Page 3 gives offset 60, and every request asks for PAGE_SIZE rows whatever loadSize the
        // pager passes.
        val offset = page * PAGE_SIZE
        return try {
            val request = CaltaLinRequest(leadCategory.value, PAGE_SIZE, offset)
            val response = dsmService.fetchLeads(request.toQueryMap()).data
            val list = CaltaLinMapper.toSalesLeads(response.list)
            
            // A next key exists only while rows remain past this page: with 45 records, page 2
            // (offset 40) ends paging because 60 is not below 45.
            LoadResult.Page(
                data = list,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (list.isNotEmpty() && offset + PAGE_SIZE < response.totalRecords) page + 1 else null
            )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }
}
