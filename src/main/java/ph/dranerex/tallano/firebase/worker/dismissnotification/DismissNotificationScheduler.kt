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
        // One shared name with APPEND chains each dismissal after earlier ones, so its delay
        // starts only once they finish.
        workManager.enqueueUniqueWork(
            "DismissNotificationWorker",
            ExistingWorkPolicy.APPEND,
            request
        )
    }
}
