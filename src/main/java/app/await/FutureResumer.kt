/*
 * Completes a suspended await once its future finishes, carrying the future's outcome over to the
 * continuation.
 */
package app.await

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Uninterruptibles
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class FutureResumer<T>(
    private val future: ListenableFuture<T>,
    private val continuation: CancellableContinuation<T>
) : Runnable {

    override fun run() {
        // This check comes first because reading a cancelled future throws CancellationException,
        // which the catch below does not handle.
        if (future.isCancelled) {
            continuation.cancel()
            return
        }
        try {
            continuation.resume(Uninterruptibles.getUninterruptibly(future))
        } catch (e: ExecutionException) {
            // The continuation gets the underlying failure, not the ExecutionException wrapper.
            val cause = e.causeOf()
            continuation.resumeWithException(cause)
        }
    }
}
