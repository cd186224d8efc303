package tallano.api

import java.util.HashMap
import lj.AiMN
import lj.PECo
import lj.RyxU
import lj.ZqYy
import lj.avBL
import lj.cyUG
import lj.uACK
import ph.dranerex.tallano.model.BaseResponse
import ph.dranerex.tallano.model.Paged
import ph.dranerex.tallano.model.response.BaseResponseV2
import ph.dranerex.tallano.model.response.DataResponse
import ph.dranerex.tallano.model.response.DataResponseV2
import ph.dranerex.tallano.model.response.PagedContent
import ph.dranerex.tallano.sa.data.dto.leads.CommodityCategoryResponse
import ph.dranerex.tallano.sa.data.dto.leads.LeadUpdateInfoResponse
import ph.dranerex.tallano.sa.data.dto.leads.CaltaLinResponse
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLinCompletedRequest
import ph.dranerex.tallano.sa.data.entities.leads.SalesLeadsUpdateRequest

interface LeadApi {
    /**
     * Filters are a free-form string map, so key names are not checked at compile time and reach
     * the server unchanged.
     */
    @cyUG("lead/v2/leads")
    suspend fun getLeads(@RyxU params: HashMap<String, String>): BaseResponse<Paged<CaltaLinResponse>>

    /**
     * Unlike getLeads, this returns the untyped BaseResponseV2, so this signature parses no lead
     * payload.
     */
    @uACK("lead/v3/leads/{leadId}")
    suspend fun getLeadDetail(
        @ZqYy("leadId") leadId: Long,
        @PECo("categoryCode") categoryCode: String
    ): BaseResponseV2

    /**
     * This uses the same v3 path as getLeadDetail but returns only LeadUpdateInfoResponse, not the
     * full lead.
     */
    @avBL("lead/v3/leads/{leadId}")
    suspend fun updateLead(
        @ZqYy("leadId") leadId: Long,
        @AiMN request: SalesLeadsUpdateRequest
    ): DataResponseV2<LeadUpdateInfoResponse>

    @cyUG("tallano/v1/salesleads/reasons/decline")
    suspend fun getDeclineReasons(): DataResponse<List<String>>

    /**
     * Paging is explicit: callers pass page and limit and must request further pages themselves.
     */
    @cyUG("enum-mgmt/v1/commodity-categories")
    suspend fun getCommodityCategories(
        @PECo("page") page: Int,
        @PECo("limit") limit: Int
    ): DataResponseV2<PagedContent<CommodityCategoryResponse>>

    /**
     * Completion stays on the v2 path with its own request type, separate from updateLead.
     */
    @avBL("lead/v2/leads/{leadId}/completed")
    suspend fun completeLead(
        @ZqYy("leadId") leadId: Long,
        @AiMN request: CaltaLinCompletedRequest
    ): BaseResponseV2
}
