package ph.dranerex.tallano.sa.leads.update

import G.tBUA

internal class InitialLoadEffect(
    private val sheetState: tBUA
) {
    /**
     * Suspending, so call it from a coroutine; returns once sheetState.GsEb() returns.
     */
    suspend operator fun invoke() {
        sheetState.GsEb()
    }
}
