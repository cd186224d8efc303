/*
 * Queues a one-time send job for a chat message under one fixed unique work name, and returns the
 * request id so callers can observe that job.
 */
package ph.dranerex.tallano.chat.sachat.impl.ui.chat.worker

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.UUID

class SendChatScheduler(private val workManager: WorkManager) {

    fun enqueueSendChat(chatUuid: String, message: String): UUID {
        val sendChatRequest: OneTimeWorkRequest = SendChatWorker.buildSendChatRequest(
            chatUuid = chatUuid,
            message = message
        )

        // APPEND_OR_REPLACE chains each new send after any pending send under the same name, so
        // messages run in enqueue order. If the earlier job failed or was cancelled, a new chain
        // starts instead.
        workManager.enqueueUniqueWork(
            WORK_NAME,
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            sendChatRequest
        )
        return sendChatRequest.id
    }

    companion object {
        private const val WORK_NAME = "SendChatWorker"
    }
}
