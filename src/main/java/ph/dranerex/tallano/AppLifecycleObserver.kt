/*
 * Runs start-up work when the observed lifecycle is created. It marks the auth repository as
 * started, then hands the owner to a config observer and a monitoring setup so they can bind to
 * it.
 */
package ph.dranerex.tallano

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.config.observer.LifecycleOwnerCallback
import app.util.MonitoringSetup
import auth.repository.AuthRepository

class AppLifecycleObserver(
    private val authRepository: AuthRepository,
    private val maintenanceConfigObserver: LifecycleOwnerCallback,
    private val userInteractionListener: MonitoringSetup
) : DefaultLifecycleObserver {

    /**
     * TallanoApplication adds this observer to the process lifecycle, so this runs once per
     * process.
     */
    override fun onCreate(owner: LifecycleOwner) {
        authRepository.setStarted(true)
        maintenanceConfigObserver.onOwnerAvailable(owner)
        userInteractionListener.setupMonitoring(owner)
    }
}
