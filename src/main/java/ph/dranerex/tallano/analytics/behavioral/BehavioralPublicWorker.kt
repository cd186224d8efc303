/*
 * Uploads one behavioral event to a given URL path through BehavioralSource.sendPublicEvent,
 * without checking for a session. Data holds only simple values, so buildWorkRequest stores the
 * path and the request serialized to JSON under two keys. doWork reads both back under the same
 * keys, parses the JSON into a BehavioralRequest again and sends it once a network connection is
 * available.
 */
package ph.dranerex.tallano.analytics.behavioral

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import behavioral2.BehavioralSource
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber
import ph.dranerex.tallano.analytics.behavioral.data.BehavioralRequest

internal class BehavioralPublicWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    private val behavioralRepository: BehavioralSource
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        val path = inputData.getString(KEY_INPUT_DATA)
        val rawRequest = inputData.getString(KEY_REQUEST_DATA)

        // A missing request string leaves request null here instead of failing before the send is
        // attempted.
        val request = rawRequest?.let {
            val moshi = Moshi.Builder().build()
            moshi
                .adapter(BehavioralRequest::class.java)
                .fromJson(it)
        }

        // A null path or request throws at the !! checks inside this try. It is then logged and
        // returns Result.failure, the same as a failed send, and WorkManager does not retry a
        // failed job.
        try {
            behavioralRepository.sendPublicEvent(path!!, request!!)
            Result.success()
        } catch (e: Exception) {
            // request?.type keeps this log line working when the request was never parsed, so it
            // logs null instead of throwing again.
            Timber.tag("BehavioralPublicWorker").w("Unable to send the behavioral event (${request?.type}) due to $e")
            Result.failure()
        }
    }

    companion object {
        private const val KEY_INPUT_DATA = "BehavioralPublicWorker.INPUT_DATA"
        private const val KEY_REQUEST_DATA = "BehavioralPublicWorker.INPUT_REQUEST_DATA"

        fun buildWorkRequest(urlPath: String, request: BehavioralRequest): OneTimeWorkRequest {
            val moshi = Moshi.Builder().build()
            val requestJson = moshi
                .adapter(BehavioralRequest::class.java)
                .toJson(request)

            return OneTimeWorkRequest.Builder(BehavioralPublicWorker::class.java)
                .setInputData(
                    inputData = workDataOf(
                        KEY_INPUT_DATA to urlPath,
                        KEY_REQUEST_DATA to requestJson
                    )
                )
                .setConstraints(
                    Constraints(
                        requiredNetworkType = NetworkType.CONNECTED,
                        requiresBatteryNotLow = false,
                        requiresCharging = false,
                        requiresStorageNotLow = false
                    )
                )
                .build()
        }
    }
}
