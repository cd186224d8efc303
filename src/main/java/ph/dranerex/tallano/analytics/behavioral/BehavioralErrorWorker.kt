/*
 * Sends a map of behavioral error fields to BehavioralSource.postErrors from a background
 * WorkManager job. buildWorkRequest copies the map into the job's Data, and doWork reads the same
 * entries back through keyValueMap, so postErrors receives the keys that were passed in. The job
 * runs only once a network connection is available, and it posts only while AuthRepository reports
 * a session.
 */
package ph.dranerex.tallano.analytics.behavioral

import timber.log.Timber
import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import auth.repository.AuthRepository
import behavioral2.BehavioralSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class BehavioralErrorWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    private val authRepository: AuthRepository,
    private val behavioralRepository: BehavioralSource
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        val request = inputData.keyValueMap

        // A missing session and a failed post both return Result.failure, so WorkManager does not
        // retry this job in either case.
        when (authRepository.hasSession()) {
            true -> {
                try {
                    behavioralRepository.postErrors(request)
                    Result.success()
                } catch (e: Exception) {
                    Timber.tag("BehavioralWorker")
                        .w("Unable to send the behavioral error event due to $e")
                    Result.failure()
                }
            }

            false -> {
                Timber.tag("BehavioralWorker")
                    .w("Ignoring the behavioral error event. No session found.")
                Result.failure()
            }
        }
    }

    companion object {
        fun buildWorkRequest(request: Map<String, Any?>): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(BehavioralErrorWorker::class.java)
                .setInputData(
                    inputData = Data.Builder().apply {
                        // Data accepts only primitive, String and array values and limits its
                        // total size, so a map with other value types or too much content throws
                        // while the request is being built, before anything is enqueued.
                        putAll(request)
                    }.build()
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
