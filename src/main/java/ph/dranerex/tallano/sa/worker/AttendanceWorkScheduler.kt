/*
 * Enqueues the attendance sync as unique work; REPLACE cancels any existing instance, so only the
 * newest request remains.
 */
package ph.dranerex.tallano.sa.worker

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

class AttendanceWorkScheduler(private val workManager: WorkManager) {

    fun scheduleAttendanceWork() {
        workManager.enqueueUniqueWork(
            "AttendanceWorker",
            ExistingWorkPolicy.REPLACE,
            AttendanceWorker.buildWorkRequest()
        )
    }
}
