/*
 * Declares a suspending contract to update data for an advise ID, with optional inputs.
 */
package app.melsarel

import java.io.File
import ph.dranerex.tallano.contracts.api.data.presentation.Reason
import ph.dranerex.tallano.briretro.api.data.presentation.BrireTro

interface MelsaRelUpdater {

    suspend fun updateMelsaRel(adviseId: String, brireTro: BrireTro?, file: File?, reason: Reason? = null)
}
