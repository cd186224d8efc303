/*
 * Sends one chat message in the background and reports when it was sent. buildSendChatRequest
 * packs the message and chat id into input Data under the ARG_ keys. doWork reads them back on the
 * injected dispatcher, calls sendChat on the repository, and returns the send time as text under
 * ARG_DATE.
 */
package ph.dranerex.tallano.chat.sachat.impl.ui.chat.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import chatdata.ChatRepository
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ph.dranerex.tallano.chat.sachat.impl.model.request.SendChatRequest
import timber.log.Timber
import app.util.formatTemporal

class SendChatWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: ChatRepository
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result =
        withContext(ioDispatcher) {
            try {
                // Missing keys fall back to an empty string instead of failing, so the repository
                // call still runs with whatever was stored.
                val message = inputData.getString(ARG_MESSAGE) ?: ""
                val chatUuid = inputData.getString(ARG_CHAT_UUID) ?: ""

                val sendTime: LocalDateTime = repository.sendChat(
                    chatUuid,
                    SendChatRequest(message)
                )

                Timber.i("Message has been sent")

                // The output holds a formatted string, not a LocalDateTime, so readers of ARG_DATE
                // get display-ready text.
                val successData = Data.Builder()
                    .putString(ARG_DATE, sendTime.formatTemporal(pattern = "MMM d, HH:mm"))
                    .build()

                Result.success(successData)
            } catch (e: Exception) {
                Timber.e(e)
                // Any exception from reading, sending or formatting ends the job as a failure.
                // Result.retry is never returned, so the job is not rerun, and a failure also
                // fails any sends chained after it.
                Result.failure()
            }
        }

    companion object {

        const val ARG_MESSAGE = "ARG_MESSAGE"
        const val ARG_CHAT_UUID = "ARG_CHAT_UUID"
        const val ARG_DATE = "ARG_DATE"

        /**
         * The input keys written here must match the ones doWork reads.
         */
        fun buildSendChatRequest(
            chatUuid: String,
            message: String
        ): OneTimeWorkRequest {

            val data = Data.Builder()
                .putString(ARG_MESSAGE, message)
                .putString(ARG_CHAT_UUID, chatUuid)
                .build()
            return OneTimeWorkRequest.Builder(SendChatWorker::class.java)
                .setInputData(data)
                .build()
        }
    }

}
