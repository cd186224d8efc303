/*
 * Locks the app after ten idle minutes, whether they pass in the foreground or in the background.
 * The process-wide owner gets activityObserver, which stamps the background time on stop and, on
 * the next start, locks if that gap reached the timeout. Other owners get nonActivityObserver,
 * which on start either shows the security screen or arms a delayed idleRunnable on the handler.
 * An owner must be registered through setupMonitoring first; restartIdleCountdown pushes the
 * deadline back, and does nothing for unregistered owners or while locked.
 */
package app.config.observer

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import auth.repository.AuthRepository
import java.time.Duration
import app.util.MonitoringSetup
import security.SecurityNavigation
import timber.log.Timber

class IdleTimeoutMonitor(
    private val handler: Handler = Handler(Looper.getMainLooper()),
    private val activityProvider: ActivityProvider,
    private val securityNavigation: SecurityNavigation,
    private val authRepository: AuthRepository
) : MonitoringSetup {

    /**
     * Elapsed-realtime stamp of the last stop; 0 means not in the background, which
     * hasIdleTimedOut treats as no timeout.
     */
    private var backgroundedAt = 0L

    private fun isMonitored(owner: LifecycleOwner): Boolean = monitoredOwners.contains(owner)

    private fun showSecurityScreen() {
        val activity = activityProvider.getActivity() ?: return
        securityNavigation.showSecurityScreen(activity, isIdle = true)
    }

    /**
     * Sets the lock, then shows the security screen only if the repository reports locked.
     */
    private val idleRunnable = Runnable {
        authRepository.setLocked(true)
        if (authRepository.isLocked()) {
            Timber.d("Reached the idle timeout while in the foreground.")
            showSecurityScreen()
        }
    }

    private val monitoredOwners = mutableListOf<LifecycleOwner>()

    // Observes the whole application process: tracks how long the app stays in the background.
    private val activityObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            Timber.d("The app is now in the foreground.")
            // Example: stopped at elapsed 1,000,000 ms and started at 1,600,000 ms gives 600,000
            // ms, which equals ten minutes and locks; an already locked state stays locked.
            authRepository.setLocked(authRepository.isLocked() || hasIdleTimedOut())
            backgroundedAt = 0L
            if (authRepository.isLocked()) {
                Timber.d("Reached the idle timeout while in the background.")
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            // No foreground countdown may fire while in the background; elapsed time is measured
            // from backgroundedAt instead.
            handler.removeCallbacks(idleRunnable)
            backgroundedAt = SystemClock.elapsedRealtime()
            Timber.d("The app is going to the background.")
        }
    }

    private val nonActivityObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            if (authRepository.isLocked()) {
                showSecurityScreen()
            } else {
                restartIdleCountdown(owner)
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            monitoredOwners.remove(owner)
            // Cancels the countdown once only the process owner, if any, remains.
            if (monitoredOwners.none { it !is ProcessLifecycleOwner }) {
                handler.removeCallbacks(idleRunnable)
                Timber.d("There's no active observer (non-application). Pending fg idle runnable removed.")
            }
            Timber.d("Removed idle monitoring for $owner")
        }
    }

    override fun setupMonitoring(owner: LifecycleOwner, shouldMonitor: Boolean) {
        if (shouldMonitor && isMonitored(owner).not()) {
            owner.lifecycle.addObserver(if (owner is ProcessLifecycleOwner) activityObserver else nonActivityObserver)
            monitoredOwners.add(owner)
            Timber.d("Started idle monitoring for $owner")
        }
    }

    override fun restartIdleCountdown(owner: LifecycleOwner) {
        if (isMonitored(owner)) {
            handler.removeCallbacks(idleRunnable)
            if (authRepository.isLocked()) return
            handler.postDelayed(idleRunnable, idleTimeout)
            Timber.d("Reset idle monitoring for $owner")
        }
    }

    companion object {
        private val idleTimeout = Duration.ofMinutes(10L).toMillis()
    }

    private fun elapsedSinceBackground(): Long = SystemClock.elapsedRealtime() - backgroundedAt

    private fun hasIdleTimedOut(): Boolean = backgroundedAt != 0L && elapsedSinceBackground() >= idleTimeout
}
