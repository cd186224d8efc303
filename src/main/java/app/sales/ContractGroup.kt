package app.sales

import ph.dranerex.tallano.dsm.impl.data.entities.ContractDetailDsm

/**
 * count is supplied separately and is not derived from contractList. brireTroName may be null.
 */
data class ContractGroup(
    val count: Int,
    val brireTroName: String?,
    val contractList: List<ContractDetailDsm>
)
