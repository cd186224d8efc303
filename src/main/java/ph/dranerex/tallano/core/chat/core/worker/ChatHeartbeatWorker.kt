/*
 * Pings the profile status repository in the background and reports the outcome to the app's own
 * package by broadcast. doWork switches to the injected IO dispatcher and calls ping. On success
 * it sends an updated-status broadcast. On any exception it sends an offline-status broadcast and
 * then asks WorkManager to retry or fail. createRequest builds the 15-minute periodic request,
 * with a network constraint and exponential backoff, that ChatStatusScheduler enqueues.
 */
package ph.dranerex.tallano.core.chat.core.worker

import android.content.Context
import android.content.Intent
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import app.util.sendBroadcastToPackage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.Logger
import chat.status.ProfileStatusRepository
import java.util.concurrent.TimeUnit

class ChatHeartbeatWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: ProfileStatusRepository,
) : CoroutineWorker(context, workerParameters) {

    private val appContext = context

    override suspend fun doWork(): Result {
        return withContext(ioDispatcher) {
            return@withContext try {
                repository.ping()
                appContext.sendBroadcastToPackage(
                    Intent("ACTION_PROFILE_STATUS_UPDATED"),
                )
                Logger.debug("Chat status checked successfully.")
                Result.success()
            } catch (error: Exception) {
                // The offline broadcast goes out on every failed attempt, including attempts that
                // will be retried.
                appContext.sendBroadcastToPackage(
                    Intent("ACTION_OFFLINE_PROFILE_STATUS"),
                )
                when {
                    // runAttemptCount starts at 0, so attempts 0, 1 and 2 return retry and a
                    // failure on the fourth attempt returns failure.
                    runAttemptCount < 3 -> {
                        Logger.warn(error)
                        Result.retry()
                    }
                    else -> {
                        Logger.error("Unable to check chat status due to $error")
                        Result.failure()
                    }
                }
            }
        }
    }

    companion object {
        fun createRequest(): PeriodicWorkRequest {
            val constraints = Constraints(requiredNetworkType = NetworkType.CONNECTED)
            // With exponential backoff from 30 seconds, retries wait about 30 s, then 60 s, then
            // 120 s. The CONNECTED constraint keeps the work from running without a network.
            return PeriodicWorkRequest.Builder(
                ChatHeartbeatWorker::class.java, 15L, TimeUnit.MINUTES
            )
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .build()
        }
    }
}
