package ph.dranerex.tallano.form.impl.ui.applicationdetails.address

import G.tBUA
import kotlinx.coroutines.CoroutineScope

/**
 * The scope argument is ignored; GsEb runs in whichever coroutine invokes this block.
 */
internal class AddressSectionSuspendLambda2(private val addressActions: tBUA) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit {
        addressActions.GsEb()
    }
}
