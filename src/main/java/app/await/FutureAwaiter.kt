/*
 * Turns a Guava ListenableFuture into a suspending call. A future that is already done is read at
 * once. Otherwise the coroutine suspends until a FutureResumer, run by directExecutor as the
 * future's listener, resumes it. Failures are rethrown as the ExecutionException's cause.
 */
package app.await

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Uninterruptibles
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until [future] completes and returns its value. */
suspend fun <T> await(future: ListenableFuture<T>): T {
    try {
        if (future.isDone) {
            return Uninterruptibles.getUninterruptibly(future)
        }
    } catch (e: ExecutionException) {
        throw e.causeOf()
    }
    return suspendCancellableCoroutine {
        val resumer = FutureResumer(future, it)
        future.addListener(resumer, MoreExecutors.directExecutor())

        it.invokeOnCancellation {
            // Passing false cancels the future without interrupting the thread running it.
            future.cancel(false)
        }
    }
}

fun ExecutionException.causeOf(): Throwable {
    return cause!!
}
