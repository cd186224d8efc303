/*
 * Fetches contract feedback reasons and feedbacks from ContractApi, then turns each item of the
 * response data into a Reason or ContractDetailDsm through its mapper.
 */
package app.contract.repository

import api.ContractApi
import mapper.ContractDetailMapper
import mapper.ReasonMapper
import ph.dranerex.tallano.contracts.api.data.presentation.Reason
import ph.dranerex.tallano.dsm.impl.data.entities.ContractDetailDsm

class ContractRepositoryImpl(
    private val dsmService: ContractApi
) : ContractRepository {

    /**
     * The result keeps the order and size of the response data list, one Reason per item, empty
     * when the data is empty.
     */
    override suspend fun getReasonList(): List<Reason> {
        return dsmService.fetchContractFeedbackReasons().data
            .map { ReasonMapper.toReason(it)}
    }

    override suspend fun getDsmContract(): List<ContractDetailDsm> {
        return dsmService.fetchContractFeedbacks().data
            .map { ContractDetailMapper.toContractDetail(it)}
    }
}
