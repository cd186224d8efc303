package app.network.headers

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Every call to intercept adds the same version header, fixed when the interceptor is built.
 */
class AppVersionInterceptor(
    private val appVersionName: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Copies the request and sets the header on the copy
        val request = chain.request().newBuilder()
            .apply { header(IDENTIFIER_APP_VERSION, appVersionName) }
            .build()
        return chain.proceed(request)
    }

    companion object {
        const val IDENTIFIER_APP_VERSION = "x-application-version"
    }
}
