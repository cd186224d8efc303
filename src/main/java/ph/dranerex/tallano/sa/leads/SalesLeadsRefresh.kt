/*
 * Suspends until the held modal bottom sheet finishes hiding whenever an instance is invoked.
 */
package ph.dranerex.tallano.sa.leads

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class SalesLeadsRefresh(
    private val syncWork: ModalBottomSheetState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        syncWork.hide()
    }
}
