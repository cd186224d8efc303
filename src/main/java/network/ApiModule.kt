/*
 * Builds the SalesTargetApi service proxy from a supplied Retrofit instance with retrofit.create.
 */
package network

import retrofit2.Retrofit
import salestarget.api.SalesTargetApi

interface ApiModule {
    // Providers
    companion object ApiModuleInstance {
        fun provideApi(retrofit: Retrofit): SalesTargetApi = retrofit.create(SalesTargetApi::class.java)
    }
}
