package ph.dranerex.tallano.sa.leads.update

import androidx.compose.material.ModalBottomSheetState

internal class CalendarEffect(
    private val sheetState: ModalBottomSheetState
) {
    /**
     * Suspending, so call it from a coroutine; returns once sheetState.show() returns.
     */
    suspend operator fun invoke() {
        sheetState.show()
    }
}
