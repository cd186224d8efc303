/*
 * Turns a list of contract details into Epoxy item models and forwards item clicks to a listener.
 * Assigning contractList schedules a rebuild, and buildModels then adds one model per contract,
 * keyed by its contract number.
 */
package ph.dranerex.tallano.contracts.impl.ui.list

import com.airbnb.epoxy.EpoxyController
import contractitem.ContractItemViewBindingModel_
import ph.dranerex.tallano.contracts.impl.data.entities.ContractDetail

internal class ContractListController(private val listener: ContractClickListener) : EpoxyController() {

    var contractList: List<ContractDetail>? = null
        set(value) {
            // Every assignment schedules a build, even one with an equal list.
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // A null list adds no models, so the screen shows an empty list.
        contractList?.forEach { contractDetail ->
            add(
                ContractItemViewBindingModel_()
                    .id("cd", contractDetail.contractNumber)
                    .detail(contractDetail)
                    .listener {
                        listener.onContractClicked(it.id)
                    }
            )
        }
    }
    interface ContractClickListener {
        fun onContractClicked(contractId: String)
    }
}
