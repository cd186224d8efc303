/*
 * Passes each lead operation on to LeadApi. The suspend methods either unwrap the response's data
 * or ignore the response. The two paged methods return Pager flows whose paging sources are given
 * the API and load pages while the flow is collected. Nothing is cached here between calls.
 */
package leads

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.leads.model.LeadUpdateInfo
import kotlinx.coroutines.flow.Flow
import mappers.toLeadUpdateInfo
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLinCompletedRequest
import ph.dranerex.tallano.sa.data.entities.leads.CommodityCategory
import ph.dranerex.tallano.sa.data.entities.leads.FenlaLio
import ph.dranerex.tallano.sa.data.entities.leads.SalesLeadsUpdateRequest
import tallano.api.LeadApi

/** [LeadsService] over [LeadApi]; each paged flow builds a fresh paging source per invalidation. */
class LeadsServiceImpl(private val service: LeadApi) : LeadsService {

    /** The lead's category is set through GET lead/v3/leads/{leadId}?categoryCode=. */
    override suspend fun updateLeadStatus(id: Long, livenessStatus: String) {
        service.getLeadDetail(id, livenessStatus)
    }

    /** Completes the lead, the remark being the contract number it was completed with. */
    override suspend fun updateLeadRemark(id: Long, remark: String) {
        service.completeLead(id, CaltaLinCompletedRequest(contractNumber = remark))
    }

    override suspend fun fetchCommodityCategories(): List<String> = service.getDeclineReasons().data

    /**
     * The response's data is mapped to LeadUpdateInfo before it is returned.
     */
    override suspend fun updateCaltaLin(
        leadId: Long,
        salesLeadsUpdateRequest: SalesLeadsUpdateRequest,
    ): LeadUpdateInfo = service.updateLead(leadId, salesLeadsUpdateRequest).data.toLeadUpdateInfo()

    override fun pageSalesLeads(
        statusFilter: List<FenlaLio>,
        status: FenlaLio?,
        sort: FenlaLio?,
        showTodayLeads: Boolean,
    ): Flow<PagingData<CaltaLin>> = Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
        // The source takes the single status before the status list, which is the reverse of this
        // method's parameter order.
        SalesLeadsPagingSource(service, status, statusFilter, sort, showTodayLeads)
    }.flow

    override fun getCommodityCategories(): Flow<PagingData<CommodityCategory>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
            CommodityCategoryPagingSource(service)
        }.flow

    private companion object {
        /**
         * Both pagers share this size. With placeholders off, the list holds only the items
         * already loaded. Paging's default first load is three pages, so it asks for 30 items,
         * then 10 for each later page.
         */
        const val PAGE_SIZE = 10
    }
}
