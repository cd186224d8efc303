/*
 * Keeps pending authentication actions in a shared store and mirrors them into saved state so they
 * survive recreation; each creation also enqueues cache-directory work and marks the user logged
 * out.
 */
package ph.dranerex.tallano.authentication.impl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth.pending.AuthPendingActionsStore
import auth.repository.AuthRepository
import ph.dranerex.tallano.auth.model.presentation.AuthenticationPendingActions
import ph.dranerex.tallano.core.worker.CacheDirWorkScheduler

class AuthenticationViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: AuthPendingActionsStore,
    authRepository: AuthRepository,
    cacheDirWorkerUtil: CacheDirWorkScheduler,
) : ViewModel() {
    init {
        // Runs first so the store is filled before the other steps; on a fresh start with nothing
        // saved, get returns null and that null goes to the store.
        restorePendingActions()
        cacheDirWorkerUtil.enqueueCacheDirWork()
        authRepository.setLoggedIn(false)
    }

    private fun restorePendingActions() {
        val pendingActions = savedStateHandle.get<AuthenticationPendingActions>(TAG_PENDING_ACTIONS)
        repository.setPendingActions(pendingActions)
    }

    private fun savePendingActions(actions: AuthenticationPendingActions) {
        savedStateHandle[TAG_PENDING_ACTIONS] = actions
    }

    /**
     * The store is written first and then saved state, so both hold the same value.
     */
    fun updatePendingActions(pendingActions: AuthenticationPendingActions) {
        repository.setPendingActions(pendingActions)
        savePendingActions(pendingActions)
    }

    companion object {
        internal const val TAG_PENDING_ACTIONS = "TAG_PENDING_ACTIONS"
    }
}
