/*
 * Screen state holding a contract detail, an optional selected item and image file, and an
 * update-button flag that defaults to false.
 */
package contracts.briretro.picker

import base.BaseState
import java.io.File
import ph.dranerex.tallano.contracts.impl.data.entities.ContractDetail
import ph.dranerex.tallano.briretro.api.data.presentation.BrireTro

internal data class ContractDetailState(
	val contractDetail: ContractDetail,
	val selectedBrireTro: BrireTro? = null,
	val imageFile: File? = null,
	val isUpdateButtonEnabled: Boolean = false
) : BaseState()
