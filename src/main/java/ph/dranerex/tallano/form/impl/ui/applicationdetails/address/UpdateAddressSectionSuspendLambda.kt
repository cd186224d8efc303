package ph.dranerex.tallano.form.impl.ui.applicationdetails.address

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Same shape as the AddressSection lambdas but calls hide; the scope argument is unused.
 */
internal class UpdateAddressSectionSuspendLambda(private val addressActions: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit {
        addressActions.hide()
    }
}
