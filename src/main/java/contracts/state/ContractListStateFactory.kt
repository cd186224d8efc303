/*
 * Extension that wraps a list of contract details in a ContractListState.
 */
package contracts.state

import ph.dranerex.tallano.contracts.impl.data.entities.ContractDetail

fun List<ContractDetail>.create(): ContractListState {
  return ContractListState(this)
}
