/*
 * Sets the installation id header on each request it intercepts. The id is read from the provider
 * on every call, and the copied request is forwarded down the chain.
 */
package app.network.headers

import okhttp3.Interceptor
import okhttp3.Response
import app.prefs.IdProvider

class InstallationIdInterceptor(
    private val installationIdProvider: IdProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Copies the request and sets the header on the copy
        val request = chain.request().newBuilder()
            .apply { header(IDENTIFIER_INSTALLATION_ID, installationIdProvider.getId()) }
            .build()
        return chain.proceed(request)
    }

    companion object {
        const val IDENTIFIER_INSTALLATION_ID = "x-installation-id"
    }
}
