/*
 * Suspends a coroutine until a Play services Task finishes, then returns its result or throws its
 * error. A task that is already complete is read at once. Otherwise a completion listener on the
 * direct executor resumes the coroutine on whatever thread completes the task.
 */
package task.await

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener

suspend fun <T> Task<T>.await(): T = awaitImpl(cancellationToken = null)

private suspend fun <T> Task<T>.awaitImpl(cancellationToken: CancellationTokenSource?): T {
  // This fast path avoids suspending; an exception is checked before cancellation, so a failed
  // task always throws its own error.
  if (isComplete) {
    val exception = this.exception
    return when {
      exception != null -> throw exception
      isCanceled -> throw CancellationException("Task $this was cancelled normally.")
      else -> result
    }
  }

  return suspendCancellableCoroutine { continuation ->
    addOnCompleteListener(
      DirectExecutor,
      OnCompleteListener<T> { task ->
        val taskException = task.exception
        when {
          taskException != null -> continuation.resumeWithException(taskException)
          // Cancelling the continuation makes the suspended caller throw CancellationException.
          task.isCanceled -> continuation.cancel()
          else -> continuation.resume(task.result)
        }
      }
    )
    // await passes null here, so cancelling the coroutine never cancels the underlying task.
    cancellationToken?.let { token ->
      continuation.invokeOnCancellation { token.cancel() }
    }
  }
}
