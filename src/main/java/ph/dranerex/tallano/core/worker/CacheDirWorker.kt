/*
 * Runs as a WorkManager coroutine job that passes the app's cache directory to
 * FileCheck.deleteRecursively and then reports success. The companion builds the one-time request
 * that CacheDirWorkScheduler enqueues.
 */
package ph.dranerex.tallano.core.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.util.FileCheck

class CacheDirWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    private val fileResolver: FileCheck
) : CoroutineWorker(context, workerParameters) {

    /**
     * withContext moves the file work onto the injected ioDispatcher, and the block's last
     * expression becomes the worker's Result.
     */
    override suspend fun doWork(): Result = withContext(ioDispatcher) {

        applicationContext.cacheDir.let { cacheDir ->
            fileResolver.deleteRecursively(cacheDir)

        }
        Result.success()
    }

    companion object {

        /**
         * The request is built with no constraints, input data or backoff settings, so it runs
         * once with WorkManager defaults.
         */
        fun createWorkRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(CacheDirWorker::class.java).build()
        }
    }
}
