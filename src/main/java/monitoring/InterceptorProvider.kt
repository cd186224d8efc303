package monitoring

import okhttp3.Interceptor
import timber.log.Timber

/**
 * The network monitoring: every call's method, URL, status and duration go to the log (and with
 * it to the crash reports' breadcrumbs).
 */
class InterceptorProvider private constructor() {

    private val interceptor = Interceptor { chain ->
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Timber.d("%s %s -> %d (%d ms)", request.method, request.url, response.code, tookMs)
        response
    }

    fun getInterceptor(): Interceptor = interceptor

    companion object {
        private val provider by lazy { InterceptorProvider() }

        @JvmStatic
        fun getInstance(): InterceptorProvider = provider
    }
}
