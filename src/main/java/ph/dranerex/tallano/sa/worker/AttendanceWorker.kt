/*
 * Uploads locally stored time entries in the background, then deletes them from local storage.
 * doWork returns failure when no user is logged in, and filterOutOld drops entries that are 24
 * hours old or older. Any exception turns into a retry, which WorkManager backs off exponentially
 * starting from 30 seconds. buildWorkRequest produces the one-time request, delayed 10 seconds and
 * gated on a network connection, that the scheduler enqueues.
 */
package ph.dranerex.tallano.sa.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import auth.repository.AuthRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.Logger
import attendance.model.TimeEntry2
import app.attendance2.AttendanceRepository
import app.attendance2.LocalAttendanceDataSource
import java.time.Duration
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit

class AttendanceWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    private val authRepository: AuthRepository,
    private val attendanceRepository: AttendanceRepository,
    private val localAttendanceRepository: LocalAttendanceDataSource
) : CoroutineWorker(context, workerParameters) {

    private suspend fun filterOutOld(
        entries: List<TimeEntry2>
    ): List<TimeEntry2> = buildList {
        // An entry is kept only if it is strictly younger than 24 hours, with now read again for
        // each entry. For example, an entry logged 25 hours ago is deleted locally here and is
        // never uploaded.
        entries.forEach { entry ->

            if (Duration.between(entry.dateTime, OffsetDateTime.now()).toMillis() < MAX_ENTRY_AGE_MILLIS) {
                add(entry)
            } else {
                localAttendanceRepository.deleteTimeEntries(arrayOf(entry))
                Logger.info("This time entry is no longer valid: $entry")
            }
        }
    }

    override suspend fun doWork(): Result = withContext(ioDispatcher) {

        if (!authRepository.isLoggedIn()) {
            localAttendanceRepository.deleteTimeEntries(emptyArray())
            Logger.info("User is not logged in and cannot proceed with syncing local time entries.")
            // failure ends this request without a retry, so the entries stay unsynced until the
            // work is scheduled again.
            return@withContext Result.failure()
        }

        try {
            val entries = filterOutOld(localAttendanceRepository.getTimeEntries())

            if (entries.isEmpty()) {
                Logger.info("Nothing to sync, just return a SUCCESS result.")
                return@withContext Result.success()
            }

            // Local entries are deleted only after the upload returns, so an upload that throws
            // leaves them in place for the retry.
            attendanceRepository.uploadLocalAttendance(entries)
            localAttendanceRepository.deleteTimeEntries(entries.toTypedArray())
            Logger.info("Local time entries have been synced successfully.")
            Result.success()
        } catch (exception: Exception) {
            Logger.error(exception)
            Result.retry()
        }
    }

    companion object {
        fun buildWorkRequest(): OneTimeWorkRequest {
            // Build constraints
            val constraints = Constraints(
                requiredNetworkType = NetworkType.CONNECTED
            )

            // Build work request
            return OneTimeWorkRequestBuilder<AttendanceWorker>().apply {
                setInitialDelay(10, TimeUnit.SECONDS)
                setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                setConstraints(constraints)
            }.build()
        }

        /**
         * 24 hours, which is 86,400,000 ms.
         */
        private val MAX_ENTRY_AGE_MILLIS = Duration.ofHours(24).toMillis()
    }
}
