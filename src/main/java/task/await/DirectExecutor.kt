/*
 * Executor that runs each task at once on the calling thread, with no queue.
 */
package task.await

import java.util.concurrent.Executor

internal object DirectExecutor : Executor {
  override fun execute(runnable: Runnable) {
    runnable.run()
  }
}
