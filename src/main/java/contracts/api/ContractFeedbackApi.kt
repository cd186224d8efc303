package contracts.api

import lj.AiMN
import lj.ZqYy
import lj.avBL
import lj.cyUG
import ph.dranerex.tallano.contracts.impl.data.dto.ContractResponse
import ph.dranerex.tallano.contracts.impl.data.dto.UpdateMelsaRelRequest
import ph.dranerex.tallano.model.response.DataResponse

/**
 * Each {id} placeholder is filled from the id parameter marked with ZqYy.
 */
interface ContractFeedbackApi {


    @cyUG("tallano/v1/contract-feedbacks")
    suspend fun getContractFeedbacks(): DataResponse<List<ContractResponse>>

    @cyUG("tallano/v1/contract-feedbacks/{id}")
    suspend fun getContractFeedback(@ZqYy("id") id: String): DataResponse<ContractResponse>

    /**
     * Same path as getContractFeedback, but the response payload is untyped.
     */
    @avBL("tallano/v1/contract-feedbacks/{id}")
    suspend fun updateContractFeedback(
        @ZqYy("id") id: String,
        @AiMN request: UpdateMelsaRelRequest
    ): DataResponse<Any>

}
