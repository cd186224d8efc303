package ph.dranerex.tallano.form.impl.ui.applicationdetails.address

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * The scope argument is ignored; show runs in whichever coroutine invokes this block.
 */
internal class AddressSectionSuspendLambda2(private val addressActions: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit {
        addressActions.show()
    }
}
