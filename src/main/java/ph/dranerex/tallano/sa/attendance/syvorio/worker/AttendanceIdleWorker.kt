/*
 * Defines a one-time background job that waits five minutes and then logs that the selfie has
 * expired. It runs on the injected dispatcher and reports success. The companion builds the
 * request that AttendanceIdleScheduler enqueues under a unique name.
 */
package ph.dranerex.tallano.sa.attendance.syvorio.worker

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Runs five minutes after being enqueued by [AttendanceIdleScheduler]
 * and logs that the selfie has expired.
 */
class AttendanceIdleWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
) : CoroutineWorker(context, workerParameters) {

    companion object {
        /**
         * Serves as both the unique work name and the request tag.
         */
        const val UNIQUE_WORK_NAME = "AttendanceIdleWorker"

        /**
         * The delay counts from enqueue, so re-enqueueing with REPLACE restarts the five-minute
         * wait.
         */
        fun buildWorkRequest(): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<AttendanceIdleWorker>()
                .setInitialDelay(5, TimeUnit.MINUTES)
                .addTag(UNIQUE_WORK_NAME)
                .build()
    }

    @SuppressLint("RestrictedApi")
    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        Timber.d("Selfie expired.")
        // Returning success tells WorkManager this run should not be retried.
        return@withContext Result.success()
    }
}
