/*
 * Tells the launcher whether a user is logged in; creating it schedules cache-directory work, and
 * a negative answer also launches a suspending logout in the injected lifecycle scope.
 */
package ph.dranerex.tallano.launcher

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModel
import auth.repository.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.auth.Logouter
import ph.dranerex.tallano.core.worker.CacheDirWorkScheduler

@HiltViewModel
class LauncherViewModel @Inject constructor(
    cacheDirWorkerUtil: CacheDirWorkScheduler,
    private val applicationScope: LifecycleCoroutineScope,
    private val authRepository: AuthRepository,
    private val logoutHandler: Logouter
) : ViewModel() {
    init {
        cacheDirWorkerUtil.enqueueCacheDirWork()
    }

    private fun cleanUp() {
        // Launched, not awaited, so isAuthenticated returns without waiting for logout.
        applicationScope.launch {
            logoutHandler.logoutSuspend()
        }
    }

    fun isAuthenticated() = authRepository.isLoggedIn().also {
        if (!it) cleanUp()
    }
}
