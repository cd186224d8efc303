package ph.dranerex.tallano.firebase.worker.dismissnotification

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

class DismissNotificationScheduler(
    private val workManager: WorkManager
) {
    fun scheduleDismiss(notificationId: Int, delay: Long) {
        val request = DismissNotificationWorker.buildRequest(
            notificationId,
            delay
        )
        // One name per notification keeps each dismissal independent, so its delay
        // starts at once; a newer schedule for the same notification replaces the older one.
        workManager.enqueueUniqueWork(
            "DismissNotificationWorker_$notificationId",
            ExistingWorkPolicy.REPLACE,
            request
        )
    }
}
