/*
 * Sets a user agent header built from the device info's toString on each intercepted request. It
 * is read again per call, and the copy is forwarded down the chain.
 */
package app.network.headers

import okhttp3.Interceptor
import okhttp3.Response
import app.diagnostics.device.DeviceInfo as UserAgent

class UserAgentInterceptor(
    private val userAgent: UserAgent
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Copies the request and sets the header on the copy
        val request = chain.request().newBuilder()
            .apply { header(IDENTIFIER_USER_AGENT, userAgent.toString()) }
            .build()
        return chain.proceed(request)
    }

    companion object {
        const val IDENTIFIER_USER_AGENT = "x-user-agent"
    }
}
