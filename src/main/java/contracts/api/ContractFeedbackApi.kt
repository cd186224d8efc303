/*
 * Retrofit interface for contract feedback endpoints. It can list all feedbacks, fetch one by id,
 * or update one by id with a request body. Each call is a suspend function whose reply is wrapped
 * in DataResponse.
 */
package contracts.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import ph.dranerex.tallano.contracts.impl.data.dto.ContractResponse
import ph.dranerex.tallano.contracts.impl.data.dto.UpdateMelsaRelRequest
import ph.dranerex.tallano.model.response.DataResponse

/**
 * Each {id} placeholder is filled from the id parameter marked with Path.
 */
interface ContractFeedbackApi {


    @GET("tallano/v1/contract-feedbacks")
    suspend fun getContractFeedbacks(): DataResponse<List<ContractResponse>>

    @GET("tallano/v1/contract-feedbacks/{id}")
    suspend fun getContractFeedback(@Path("id") id: String): DataResponse<ContractResponse>

    /**
     * The id fills the path and the request is sent as the PUT body; the reply data is untyped.
     */
    @PUT("tallano/v1/contract-feedbacks/{id}")
    suspend fun updateContractFeedback(
        @Path("id") id: String,
        @Body request: UpdateMelsaRelRequest
    ): DataResponse<Any>

}
