/*
 * Builds the MonitoringApi client from a supplied Retrofit instance through a companion factory.
 */
package app.network.calculator

import monitoring.MonitoringApi
import retrofit2.Retrofit

interface CalculatorServiceProvider {

    companion object CalculatorServiceFactory {
        fun createCalculatorService(retrofit: Retrofit): MonitoringApi {
            return retrofit.create(MonitoringApi::class.java)
        }
    }
}
