/*
 * Screen state holding the contract details to list, built on BaseState.
 */
package contracts.state

import base.BaseState
import ph.dranerex.tallano.contracts.impl.data.entities.ContractDetail

data class ContractListState(
  val contracts: List<ContractDetail>,
) : BaseState()
