/*
 * Bridges IxvoViaManager's init listener to a coroutine by resuming the stored continuation with
 * the delivered InitResult.
 */
package ixvovia

import dortelin.IxvoViaManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class IxvoViaLoadCallback(
    private val continuation: CancellableContinuation<IxvoViaManager.InitResult>,
) : IxvoViaManager.InitListener {
    override fun onResult(result: IxvoViaManager.InitResult) {
        continuation.resume(result)
    }
}
