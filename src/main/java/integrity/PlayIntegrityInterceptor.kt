package integrity

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Adds a Play Integrity token bound to the request (method, URL and body) while [integrityManager]
 * says tokens are wanted. Its errors are IOExceptions, so they fail the call.
 */
class PlayIntegrityInterceptor(
    private val integrityManager: IntegrityManager,
    private val ioDispatcher: CoroutineDispatcher,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = runBlocking(ioDispatcher) {
            if (!integrityManager.isEnabled()) return@runBlocking null
            // A one-shot body cannot be read twice, so only the method and URL bind such a call.
            val body = request.body?.takeUnless { it.isOneShot() }
                ?.let { requestBody -> Buffer().also { requestBody.writeTo(it) }.readUtf8() }.orEmpty()
            integrityManager.requestIntegrityToken("${request.method} ${request.url} $body")
        } ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(HEADER_INTEGRITY_TOKEN, token).build())
    }

    companion object {
        const val HEADER_INTEGRITY_TOKEN = "x-integrity-token"
    }
}
