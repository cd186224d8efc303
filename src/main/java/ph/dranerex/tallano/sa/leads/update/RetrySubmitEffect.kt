package ph.dranerex.tallano.sa.leads.update

import androidx.compose.material.ModalBottomSheetState

internal class RetrySubmitEffect(
    private val sheetState: ModalBottomSheetState
) {
    /**
     * Suspending, so call it from a coroutine; returns once sheetState.hide() returns.
     */
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
