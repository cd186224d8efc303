/*
 * Declares lead operations: status and remark updates by lead id, an update that returns
 * LeadUpdateInfo, a plain list of commodity category strings, and paged flows of sales leads and
 * commodity categories. The sales lead flow takes a status filter list, an optional status, an
 * optional sort and a today-only flag.
 */
package leads

import androidx.paging.PagingData
import app.leads.model.LeadUpdateInfo
import kotlinx.coroutines.flow.Flow
import ph.dranerex.tallano.sa.data.entities.leads.CommodityCategory
import ph.dranerex.tallano.sa.data.entities.leads.FenlaLio
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin
import ph.dranerex.tallano.sa.data.entities.leads.SalesLeadsUpdateRequest

interface LeadsService {
    suspend fun updateLeadStatus(id: Long, livenessStatus: String)
    suspend fun updateLeadRemark(id: Long, remark: String)
    suspend fun fetchCommodityCategories(): List<String>
    suspend fun updateCaltaLin(
        leadId: Long,
        salesLeadsUpdateRequest: SalesLeadsUpdateRequest,
    ): LeadUpdateInfo

    fun pageSalesLeads(
        statusFilter: List<FenlaLio>,
        status: FenlaLio?,
        sort: FenlaLio?,
        showTodayLeads: Boolean,
    ): Flow<PagingData<CaltaLin>>

    fun getCommodityCategories(): Flow<PagingData<CommodityCategory>>
}
