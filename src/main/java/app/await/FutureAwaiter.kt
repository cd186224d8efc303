package app.await

import Z5.DxKh
import Z5.XnRT
import Z5.cyUG
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until [future] completes and returns its value. */
suspend fun <T> await(future: DxKh<T>): T {
    try {
        // An already completed future is read at once, without suspending.
        if (future.isDone) {
            return XnRT.HpxH(future)
        }
    } catch (e: ExecutionException) {
        // The wrapper is dropped so callers see the original failure.
        throw e.causeOf()
    }
    return suspendCancellableCoroutine {
        val resumer = FutureResumer(future, it)
        future.Vwfc(resumer, cyUG.HpxH())

        it.invokeOnCancellation {
            future.cancel(false)
        }
    }
}

fun ExecutionException.causeOf(): Throwable {
    return cause!!
}
