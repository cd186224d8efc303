package ph.dranerex.tallano.form.impl.ui.applicationdetails.address

import G.tBUA
import kotlinx.coroutines.CoroutineScope

/**
 * Holds only addressActions, so each invoke calls GsEb again on that same instance.
 */
internal class AddressSectionSuspendLambda3(private val addressActions: tBUA) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit {
        addressActions.GsEb()
    }
}
