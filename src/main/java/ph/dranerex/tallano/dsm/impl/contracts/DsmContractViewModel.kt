/*
 * Loads the contracts from the repository and exposes them grouped by sales room, along with a
 * footer state for the list. Loading starts when the view model is created and can be rerun
 * through loadDsmContract. Each run first empties the groups, then sets the footer to loading,
 * then publishes the new groups and a final footer state.
 */
package ph.dranerex.tallano.dsm.impl.contracts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.binding3.BaseViewModel
import app.ui.footer.FooterAdapter
import app.sales.ContractGroup
import app.contract.repository.ContractRepository

class DsmContractViewModel(
  private val contractRepository: ContractRepository
) : BaseViewModel() {
  private val brireTroGroupsMutable = MutableLiveData<List<ContractGroup>>()
  val brireTroGroups: LiveData<List<ContractGroup>> = brireTroGroupsMutable

  private val contractStateMutable = MutableLiveData<FooterAdapter.FooterState>()
  val contractState: LiveData<FooterAdapter.FooterState> = contractStateMutable

  init {
    loadDsmContract()
  }

  fun loadDsmContract() {
    // Clearing the groups first means observers drop the previous groups before the new load
    // finishes.
    brireTroGroupsMutable.value = emptyList()

    launchWithErrorHandling {
      contractStateMutable.value = FooterAdapter.FooterState.LoadingState

      val contractsDetail = contractRepository.getDsmContract()
      // One group per sales room, holding every contract of that room
      val brireTroGroups = contractsDetail
          .distinctBy { it.brireTroName }
          .map { contractDetail ->
            val contractDetailsGroupedByBrireTro = contractsDetail.filter { it.brireTroName == contractDetail.brireTroName }
            // Example: for contracts in rooms A, B, A, distinctBy keeps A then B in order of first
            // appearance, and A's group gets count 2 with both A contracts. The filter runs once
            // per distinct room over the full list.
            ContractGroup(
                count = contractDetailsGroupedByBrireTro.count(),
                brireTroName = contractDetail.brireTroName,
                contractList = contractDetailsGroupedByBrireTro
            )
          }

      brireTroGroupsMutable.value = brireTroGroups

      // An empty result switches the footer to its message state. Any group at all marks the list
      // as loaded.
      if (brireTroGroups.isEmpty()) {
        contractStateMutable.value = FooterAdapter.FooterState.MessageState()
      } else {
        contractStateMutable.value = FooterAdapter.FooterState.LoadedState
      }
    }
  }
}
