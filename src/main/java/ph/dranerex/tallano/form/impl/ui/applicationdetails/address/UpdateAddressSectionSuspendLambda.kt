package ph.dranerex.tallano.form.impl.ui.applicationdetails.address

import G.tBUA
import kotlinx.coroutines.CoroutineScope

/**
 * Same shape as the AddressSection lambdas but calls QMKE; the scope argument is unused.
 */
internal class UpdateAddressSectionSuspendLambda(private val addressActions: tBUA) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit {
        addressActions.QMKE()
    }
}
