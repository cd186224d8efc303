package ph.dranerex.tallano.form.impl.ui.applicationdetails.address

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Holds only addressActions, so each invoke calls show again on that same instance.
 */
internal class AddressSectionSuspendLambda3(private val addressActions: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit {
        addressActions.show()
    }
}
