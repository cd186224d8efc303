package mapper

import ph.dranerex.tallano.contracts.api.data.presentation.ContractStatus
import ph.dranerex.tallano.contracts.api.data.presentation.FeedbackStatus
import ph.dranerex.tallano.dsm.impl.data.dto.ContractDsmResponse
import ph.dranerex.tallano.dsm.impl.data.entities.ContractDetailDsm

object ContractDetailMapper {

    /**
     * Copies every field as it is, except the two statuses. Their raw response values are
     * converted through the fromName lookups of FeedbackStatus and ContractStatus.
     */
    fun toContractDetail(response: ContractDsmResponse): ContractDetailDsm {
        return ContractDetailDsm(
            id = response.id,
            contractNumber = response.contractNumber,
            contractSignedDate = response.contractSignedAt,
            brireTroName = response.briretroName,
            feedbackStatus = FeedbackStatus.fromName(response.feedbackStatus),
            contractStatus = ContractStatus.fromName(response.contractStatus),
            saFullName = response.saFullName,
            aging = response.aging,
            canProvideFeedback = response.canProvideFeedback,
        )
    }
}
