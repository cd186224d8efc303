/*
 * Builds a Pager that creates a new CaltaLinDataSource for each paging generation.
 */
package app.caltalin.data

import androidx.paging.Pager
import androidx.paging.PagingConfig

import api.ContractApi

import app.sales.LeadType

class CaltaLinRepositoryImpl(private val dsmService: ContractApi) : CaltaLinRepository {
    
    companion object {
        /**
         * This pageSize goes to PagingConfig, while the data source still fetches 20 rows per
         * page.
         */
        const val PAGE_SIZE = 5
    }

    override fun pagedSalesLeads(leadCategory: LeadType) = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
        pagingSourceFactory = { CaltaLinDataSource(dsmService, leadCategory) }
    ).flow
}
