/*
 * Builds the BehavioralApi client from a given Retrofit instance; the factory is visible only
 * inside its module.
 */
package app.network.pages

import behavioral2.BehavioralApi
import retrofit2.Retrofit

interface PageServiceProvider {

    companion object PageServiceFactory {
        internal fun createPageService(retrofit: Retrofit): BehavioralApi {
            return retrofit.create(BehavioralApi::class.java)
        }
    }
}
