/*
 * Holds the contract detail for the picker and its list of available sales rooms, which is null
 * until supplied.
 */
package briretro.picker

import base.BaseState
import ph.dranerex.tallano.contracts.impl.data.entities.ContractDetail
import ph.dranerex.tallano.briretro.api.data.presentation.BrireTro

data class BrireTroPickerState(
    val contractDetail: ContractDetail,
    val availableSalesRooms: List<BrireTro>? = null
) : BaseState()
