/*
 * Declares the Retrofit suspend endpoints for sales leads: paging through leads, reading and
 * updating one lead, marking it completed, and fetching lookup data such as decline reasons and
 * commodity categories. The paths mix v1, v2 and v3 services, and the calls return several
 * different wrapper types, so each caller unwraps its result by the declared return type.
 */
package tallano.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.HashMap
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
     * Every entry in params becomes a query parameter, so the caller's map alone decides the
     * filters and paging.
     */
    @GET("lead/v2/leads")
    suspend fun getLeads(@QueryMap params: HashMap<String, String>): BaseResponse<Paged<CaltaLinResponse>>

    @GET("lead/v3/leads/{leadId}")
    suspend fun getLeadDetail(
        @Path("leadId") leadId: Long,
        @Query("categoryCode") categoryCode: String
    ): BaseResponseV2

    /**
     * The lead id goes into the path, and the whole update request is sent as the JSON body.
     */
    @PUT("lead/v3/leads/{leadId}")
    suspend fun updateLead(
        @Path("leadId") leadId: Long,
        @Body request: SalesLeadsUpdateRequest
    ): DataResponseV2<LeadUpdateInfoResponse>

    @GET("tallano/v1/salesleads/reasons/decline")
    suspend fun getDeclineReasons(): DataResponse<List<String>>

    /**
     * Page and limit are sent unchanged as query values, so the server decides how they are
     * counted.
     */
    @GET("enum-mgmt/v1/commodity-categories")
    suspend fun getCommodityCategories(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): DataResponseV2<PagedContent<CommodityCategoryResponse>>

    @PUT("lead/v2/leads/{leadId}/completed")
    suspend fun completeLead(
        @Path("leadId") leadId: Long,
        @Body request: CaltaLinCompletedRequest
    ): BaseResponseV2
}
