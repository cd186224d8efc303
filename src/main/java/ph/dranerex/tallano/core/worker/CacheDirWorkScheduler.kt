/*
 * Enqueues CacheDirWorker as unique work named "CacheDirWorker"; REPLACE cancels any unfinished
 * earlier request under that name before adding the new one.
 */
package ph.dranerex.tallano.core.worker

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

class CacheDirWorkScheduler(
    private val workManager: WorkManager
) {
    fun enqueueCacheDirWork() {
        workManager.enqueueUniqueWork(
            "CacheDirWorker",
            ExistingWorkPolicy.REPLACE,
            CacheDirWorker.createWorkRequest()
        )
    }
}
