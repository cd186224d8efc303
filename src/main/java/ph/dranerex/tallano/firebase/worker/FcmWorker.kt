/*
 * Registers the push token with the backend as background work that runs only when the device has
 * a network connection. buildWorkRequest packs an optional token into the input data. doWork uses
 * that token, or fetches the current one from the messaging provider when none was given, then
 * passes it to the repository on the I/O dispatcher. Any exception is retried with exponential
 * backoff until the attempt limit, after which the work fails.
 */
package ph.dranerex.tallano.firebase.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.notify.TokenRepository
import ph.dranerex.tallano.firebase.messaging.CloudMessagingProvider
import timber.log.Timber
import java.util.concurrent.TimeUnit

class FcmWorker(
    context: Context,
    params: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: TokenRepository,
    private val cloudMessagingProvider: CloudMessagingProvider
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        try {
            // When buildWorkRequest got a null token, the input holds no string, so getString
            // yields null and the provider is asked for the token.
            val token = inputData.getString(TOKEN_KEY) ?: cloudMessagingProvider.getToken()
            repository.registerToken(token)
            Timber.i("FCM token has been submitted successfully.")
            Result.success()
        } catch (e: Exception) {
            // runAttemptCount starts at 0, so runs 0, 1 and 2 retry and the fourth run (count 3)
            // fails permanently.
            if (runAttemptCount < ON_RETRY_MAX_COUNT) {
                Timber.e(e)
                Result.retry()
            } else {
                Timber.w("Unable to send the device token due to $e")
                Result.failure()
            }
        }
    }

    companion object {

        /** The max count for retrying the work to submit the data when failed. */
        private const val ON_RETRY_MAX_COUNT = 3

        /** The default interval for retrying the work to submit data when failed. */
        private const val ON_RETRY_BACKOFF_DELAY_IN_SECONDS = 30L


        fun buildWorkRequest(token: String?): OneTimeWorkRequest {
            val networkConstraint =
                Constraints(requiredNetworkType = NetworkType.CONNECTED)

            // With exponential backoff starting at 30 seconds, the retries wait about 30, 60 and
            // 120 seconds.
            return OneTimeWorkRequestBuilder<FcmWorker>()
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    ON_RETRY_BACKOFF_DELAY_IN_SECONDS,
                    TimeUnit.SECONDS
                )
                .setInputData(workDataOf(TOKEN_KEY to token))
                .setConstraints(networkConstraint)
                .build()
        }
    }
}

/** Token key for the worker input data. */
private const val TOKEN_KEY = "token"
