/*
 * Suspend block that, when invoked in a coroutine, opens the held ModalBottomSheetState.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.address

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class AddressSectionSuspendLambda1(private val addressActions: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit {
        // Suspends the caller until show returns.
        addressActions.show()
    }
}
