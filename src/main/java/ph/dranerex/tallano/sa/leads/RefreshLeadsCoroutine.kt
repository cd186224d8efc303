package ph.dranerex.tallano.sa.leads

import androidx.compose.material.ModalBottomSheetState

/**
 * Suspends until refresher.show() returns, so it must be called from a coroutine.
 */
internal suspend fun refreshLeadsCoroutine(refresher: ModalBottomSheetState) =
    refresher.show()
