/*
 * Posts one behavioral event through BehavioralSource.postBehaviors from a background WorkManager
 * job, and only while AuthRepository reports a session. Data cannot hold the object itself, so
 * buildWorkRequest serializes the BehavioralRequest to JSON with Moshi and stores it under a
 * single key. doWork reads that string, parses it back and sends it once a network connection is
 * available. The scheduler enqueues these jobs under the same unique name as
 * BehavioralErrorWorker, so the two kinds of job share one ordered chain.
 */
package ph.dranerex.tallano.analytics.behavioral

import timber.log.Timber
import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import auth.repository.AuthRepository
import behavioral2.BehavioralSource
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ph.dranerex.tallano.analytics.behavioral.data.BehavioralRequest

internal class BehavioralWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    private val authRepository: AuthRepository,
    private val behavioralRepository: BehavioralSource
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        val rawRequest = inputData.getString(KEY_REQUEST_DATA)

        // The request is parsed before the session check so its type can appear in either log
        // message. A missing string gives null here.
        val request = rawRequest?.let {
            val moshi = Moshi.Builder().build()
            moshi
                .adapter(BehavioralRequest::class.java)
                .fromJson(it)
        }

        // Every path except a successful post returns Result.failure, so WorkManager does not
        // retry a job that had no session or failed to send.
        when (authRepository.hasSession()) {
            true -> {
                try {
                    // A null request throws here, inside the try, and ends as a logged failure.
                    behavioralRepository.postBehaviors(request!!)
                    Result.success()
                } catch (e: Exception) {
                    Timber.tag("BehavioralWorker").w("Unable to send the behavioral event (${request?.type}) due to $e")
                    Result.failure()
                }
            }

            false -> {
                Timber.tag("BehavioralWorker")
                    .w("Ignoring the behavioral event (${request?.type}). No session found.")
                Result.failure()
            }
        }
    }

    companion object {
        private const val KEY_REQUEST_DATA = "BehavioralWorker.INPUT_REQUEST_DATA"

        fun buildWorkRequest(request: BehavioralRequest): OneTimeWorkRequest {
            val moshi = Moshi.Builder().build()
            val requestJson = moshi
                .adapter(BehavioralRequest::class.java)
                .toJson(request)

            return OneTimeWorkRequest.Builder(BehavioralWorker::class.java)
                .setInputData(
                    inputData = workDataOf(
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
