/*
 * Cancels a shown notification after a delay. buildRequest packs the notification id and a delay
 * in milliseconds into a one-time work request. When WorkManager runs that request, doWork reads
 * the id back from the input data and cancels it through the system NotificationManager.
 */
package ph.dranerex.tallano.firebase.worker.dismissnotification

import android.app.NotificationManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import logging.Logger

class DismissNotificationWorker(
    private val appContext: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(appContext, workerParameters) {

    companion object {
        /**
         * The delay is read as milliseconds. The id is stored under notification_id, the same key
         * doWork reads.
         */
        fun buildRequest(id: Int, delay: Long): OneTimeWorkRequest = OneTimeWorkRequestBuilder<DismissNotificationWorker>()
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .setInputData(workDataOf("notification_id" to id))
            .build()
    }

    override suspend fun doWork(): Result {
        return try {
            val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(inputData.getInt("notification_id", -1))
            Logger.d("Notification has been cancelled")
            Result.success()
        } catch (e: Exception) {
            Logger.e("Failed to cancel notification due to $e")
            // Result.failure marks the work as failed, so WorkManager does not retry this
            // cancellation.
            Result.failure()
        }
    }

}
