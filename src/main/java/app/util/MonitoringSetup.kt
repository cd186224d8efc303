package app.util

import androidx.lifecycle.LifecycleOwner

/**
 * Interface for components that set up monitoring
 */
interface MonitoringSetup {
    /**
     * Setup monitoring using the provided [lifecycleOwner]
     * @param force Defaults to true
     */
    fun setupMonitoring(lifecycleOwner: LifecycleOwner, force: Boolean = true)

    /**
     * Restart the idle countdown using the provided [lifecycleOwner]
     */
    fun restartIdleCountdown(lifecycleOwner: LifecycleOwner)
}
