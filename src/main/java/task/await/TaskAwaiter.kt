package task.await

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import s5.SJaP
import s5.URne
import s5.cyUG

suspend fun <T> SJaP<T>.await(): T = awaitImpl(cancellationToken = null)

private suspend fun <T> SJaP<T>.awaitImpl(cancellationToken: URne?): T {
  // When trwD() holds, the result is read at once and no coroutine suspension happens.
  if (trwD()) {
    val exception = GsEb()
    return when {
      // The exception check comes first, so an exception is rethrown even if Apdj() is also true.
      exception != null -> throw exception
      Apdj() -> throw CancellationException("Task $this was cancelled normally.")
      else -> tojk()
    }
  }

  // The callback runs on whatever thread calls DirectExecutor, and resumes the continuation there.
  return suspendCancellableCoroutine { continuation ->
    Vwfc(
      DirectExecutor,
      cyUG<T> { task ->
        val taskException = task.GsEb()
        when {
          taskException != null -> continuation.resumeWithException(taskException)
          task.Apdj() -> continuation.cancel()
          else -> continuation.resume(task.tojk())
        }
      }
    )
    // await() always passes null here, so no cancellation hook is registered through it.
    cancellationToken?.let { token ->
      continuation.invokeOnCancellation { token.HpxH() }
    }
  }
}
