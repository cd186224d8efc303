package app.await

import Z5.DxKh
import Z5.XnRT
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class FutureResumer<T>(
    private val future: DxKh<T>,
    private val continuation: CancellableContinuation<T>
) : Runnable {

    override fun run() {
        // A cancelled future cancels the coroutine instead of resuming it.
        if (future.isCancelled) {
            continuation.cancel()
            return
        }
        try {
            continuation.resume(XnRT.HpxH(future))
        } catch (e: ExecutionException) {
            // Unwrapped so the coroutine fails with the original cause.
            val cause = e.causeOf()
            continuation.resumeWithException(cause)
        }
    }
}
