/*
 * Read access to contract details, either as a list or one by id.
 */
package app.contracts

import ph.dranerex.tallano.contracts.impl.data.entities.ContractDetail

interface ContractRepository {

    suspend fun getContractList(): List<ContractDetail>

    suspend fun getContractDetail(id: String): ContractDetail
}
