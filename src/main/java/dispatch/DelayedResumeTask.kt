/*
 * Runnable fired when a delay ends: it resumes the continuation with Unit on the running thread,
 * undispatched, using the given dispatcher.
 */
package dispatch

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher

internal class DelayedResumeTask(
    private val dispatcher: CoroutineDispatcher,
    private val continuation: CancellableContinuation<Unit>
) : Runnable {
    override fun run() {
        with(continuation) { dispatcher.resumeUndispatched(Unit) }
    }
}
