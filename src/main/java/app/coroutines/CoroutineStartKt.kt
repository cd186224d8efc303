@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutines

import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Creates a coroutine from this block and starts it through its interceptor.
 * A failure while starting is passed to [completion] and rethrown.
 */
fun <R, T> (suspend R.() -> T).startCoroutine(
    receiver: R,
    completion: Continuation<T>
): Unit {
    try {
        // The block is created without running; intercepted() lets the dispatcher decide where the
        // first resume runs.
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        // Failures thrown while starting are reported to the completion as well as to the caller.
        resumeWithException(completion, e)
    }
}

// Reports the failure to the completion and rethrows it to the caller.
private fun resumeWithException(completion: Continuation<*>, exception: Throwable): Unit {
    completion.resumeWith(Result.failure(exception))
    // Rethrown after reporting, so the caller also sees the failure.
    throw exception
}

/**
 * Resumes this continuation through its interceptor.
 * A failure while doing so is passed to [fatalCompletion] and rethrown.
 */
fun Continuation<Unit>.startCoroutineCancellable(fatalCompletion: Continuation<*>): Unit {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithException(fatalCompletion, e)
    }
}
