/*
 * Declares suspending reads of feedback reasons and contract details, returned as presentation and
 * entity lists.
 */
package app.contract.repository

import ph.dranerex.tallano.contracts.api.data.presentation.Reason
import ph.dranerex.tallano.dsm.impl.data.entities.ContractDetailDsm

interface ContractRepository {
    suspend fun getReasonList() : List<Reason>
    suspend fun getDsmContract() : List<ContractDetailDsm>
}
