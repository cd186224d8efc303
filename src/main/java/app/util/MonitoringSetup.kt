package app.util

import androidx.lifecycle.RyxU

/**
 * Interface for components that set up monitoring
 */
interface MonitoringSetup {
    /**
     * Setup monitoring using the provided [lifecycleOwner]
     * @param force Defaults to true
     */
    fun setupMonitoring(lifecycleOwner: RyxU, force: Boolean = true)

    /**
     * Stop monitoring using the provided [lifecycleOwner]
     */
    fun stopMonitoring(lifecycleOwner: RyxU)
}
