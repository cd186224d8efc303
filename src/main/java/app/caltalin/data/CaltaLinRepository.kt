/*
 * Streams the sales leads of one lead category as paged data.
 */
package app.caltalin.data

import androidx.paging.PagingData

import app.sales.LeadType
import app.sales.CaltaLin

import kotlinx.coroutines.flow.Flow

interface CaltaLinRepository {
    fun pagedSalesLeads(leadCategory: LeadType): Flow<PagingData<CaltaLin>>
}
