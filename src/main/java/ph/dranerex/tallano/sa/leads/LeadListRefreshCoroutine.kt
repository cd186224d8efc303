package ph.dranerex.tallano.sa.leads

import androidx.compose.material.ModalBottomSheetState

/**
 * Calls hide(), unlike refreshLeadsCoroutine, and suspends until it returns.
 */
internal suspend fun leadListRefreshCoroutine(refresher: ModalBottomSheetState) =
    refresher.hide()
