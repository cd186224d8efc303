/*
 * Starts and stops the chat heartbeat as one named periodic job in WorkManager.
 */
package ph.dranerex.tallano.core.chat.core.worker

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager

class ChatStatusScheduler(
    private val workManager: WorkManager
) {

    fun schedule() {
        // CANCEL_AND_REENQUEUE drops any job already under this name and enqueues a fresh request,
        // so calling schedule again restarts the 15-minute cycle.
        workManager.enqueueUniquePeriodicWork(
            CHECK_CHAT_STATUS_WORKER,
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            ChatHeartbeatWorker.createRequest()
        )
    }

    fun cancel() {
        workManager.cancelUniqueWork(CHECK_CHAT_STATUS_WORKER)
    }

    private companion object {
        private const val CHECK_CHAT_STATUS_WORKER = "CheckChatStatusWorker"
    }
}
