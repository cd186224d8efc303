package ph.dranerex.tallano.sa.leads

import G.tBUA
import kotlinx.coroutines.CoroutineScope

class SalesLeadsRefresh(
    private val syncWork: tBUA
) {
    /**
     * Declared as operator invoke so callers can write refresh(scope) directly.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        syncWork.QMKE()
    }
}
