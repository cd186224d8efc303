/*
 * Serves contract data from ContractFeedbackApi. The list and detail calls unwrap each response's
 * data and map it with toContractDetail. updateMelsaRel sends one update request for a contract,
 * carrying a BrireTro's code and name, a Base64 copy of a file and an optional reason.
 */
package app.contracts

import app.contracts.mapping.toContractDetail
import app.contracts.mapping.toReasonDto
import app.melsarel.MelsaRelUpdater
import app.ui.util.toBase64
import contracts.api.ContractFeedbackApi
import java.io.File
import ph.dranerex.tallano.contracts.api.data.presentation.Reason
import ph.dranerex.tallano.contracts.impl.data.dto.UpdateMelsaRelRequest
import ph.dranerex.tallano.contracts.impl.data.entities.ContractDetail
import ph.dranerex.tallano.briretro.api.data.presentation.BrireTro

class ContractRepositoryImpl(
    private val contractService: ContractFeedbackApi
) : ContractRepository, MelsaRelUpdater {

    override suspend fun getContractList(): List<ContractDetail> {
        return contractService.getContractFeedbacks()
            .data
            .map { it.toContractDetail() }
    }

    override suspend fun getContractDetail(id: String): ContractDetail {
        return contractService.getContractFeedback(id).data.toContractDetail()
    }

    override suspend fun updateMelsaRel(
        id: String,
        room: BrireTro?,
        file: File?,
        reason: Reason?
    ) {
        // Both room and file are required, and if either is null the call throws before any
        // request is sent. A null reason is sent as null.
        if (room == null || file == null) {
            throw Exception("briretro or image file is null")
        }
        contractService.updateContractFeedback(
            id,
            UpdateMelsaRelRequest(
                newBriretroCode = room.code,
                newBriretroName = room.name,
                fileContent = file.toBase64(),
                reason = reason?.toReasonDto(),
            )
        )
    }
}
