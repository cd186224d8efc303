/*
 * Converts an API contract response into a ContractDetail entity, copying the identifying fields
 * unchanged and turning the feedback and contract status strings into enum values through their
 * fromName lookups.
 */
package app.contracts.mapping

import ph.dranerex.tallano.contracts.api.data.presentation.ContractStatus
import ph.dranerex.tallano.contracts.api.data.presentation.FeedbackStatus
import ph.dranerex.tallano.contracts.impl.data.dto.ContractResponse
import ph.dranerex.tallano.contracts.impl.data.entities.ContractDetail

fun ContractResponse.toContractDetail(): ContractDetail {
    return ContractDetail(
            id,
            contractNumber,
            contractSignedAt,
            briretroName,
            FeedbackStatus.fromName(feedbackStatus),
            ContractStatus.fromName(contractStatus)
    )
}
