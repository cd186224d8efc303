/*
 * Schedules token registration only for logged-in users, as one unique work chain, so repeated
 * token refreshes don't pile up.
 */
package ph.dranerex.tallano.firebase.worker

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import auth.repository.AuthRepository

class FcmWorkerUtil(
    private val workManager: WorkManager,
    private val authRepository: AuthRepository,
) {

    fun enqueueTokenWork(token: String? = null) {
        if (!authRepository.isLoggedIn()) return
        // REPLACE cancels any pending or running registration and enqueues the new request, so the
        // latest token wins.
        workManager.enqueueUniqueWork(
            WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            FcmWorker.buildWorkRequest(token)
        )
    }

    private companion object {

        /** Names the unique worker performing the token registration. */
        private const val WORK_NAME = "TokenWorker"
    }
}
