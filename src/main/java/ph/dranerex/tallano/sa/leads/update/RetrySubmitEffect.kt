package ph.dranerex.tallano.sa.leads.update

import G.tBUA

internal class RetrySubmitEffect(
    private val sheetState: tBUA
) {
    /**
     * Suspending, so call it from a coroutine; returns once sheetState.QMKE() returns.
     */
    suspend operator fun invoke() {
        sheetState.QMKE()
    }
}
