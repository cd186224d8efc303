/*
 * Declares Retrofit suspend GET endpoints for contract feedbacks, their reasons and paged leads;
 * callers invoke them from coroutines and receive the wrapped response types.
 */
package api

import retrofit2.http.GET
import retrofit2.http.QueryMap
import ph.dranerex.tallano.dsm.impl.data.dto.ContractDsmResponse
import ph.dranerex.tallano.dsm.impl.data.dto.response.ReasonResponse
import ph.dranerex.tallano.dsm.impl.data.dto.response.CaltaLinResponse
import ph.dranerex.tallano.model.BaseResponse
import ph.dranerex.tallano.model.Paged
import ph.dranerex.tallano.model.response.DataResponse

interface ContractApi {

    @GET("tallano/v1/contract-feedbacks")
    suspend fun fetchContractFeedbacks(): DataResponse<List<ContractDsmResponse>>

    /**
     * Each queryMap entry is sent as a query parameter named by its key.
     */
    @GET("lead/v2/leads")
    suspend fun fetchLeads(
        @QueryMap queryMap: HashMap<String, String>
    ): BaseResponse<Paged<CaltaLinResponse>>

    @GET("tallano/v1/contract-feedback-reasons")
    suspend fun fetchContractFeedbackReasons(): DataResponse<List<ReasonResponse>>

}
