package ph.dranerex.tallano.sa.attendance.syvorio.worker

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

/**
 * Registers [AttendanceIdleWorker] to run after a 5-minute delay,
 * replacing any pending run of the same unique work.
 */
class AttendanceIdleScheduler(
    private val workManager: WorkManager,
) {
    fun enqueue() {
        // REPLACE cancels any run still pending, so each call restarts the five-minute countdown
        // rather than queuing a second worker.
        workManager.enqueueUniqueWork(
            AttendanceIdleWorker.UNIQUE_WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            AttendanceIdleWorker.buildWorkRequest(),
        )
    }
}
