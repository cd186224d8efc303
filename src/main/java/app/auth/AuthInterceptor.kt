package app.auth

import okhttp3.Interceptor
import okhttp3.Response
import ph.dranerex.tallano.auth.AuthPreferences

/**
 * Sets the Authorization header on the backend's calls: none on PUBLIC ones, the pending bearer token on
 * PENDING_AUTH ones, the offline token as it is on PIN_LOCK ones (the PIN lock needs the offline token, and
 * TokenAuthenticator renews only bearer tokens, so a wrong PIN's 401 reaches the caller), the main bearer token
 * otherwise (as TokenAuthenticator reads them on a 401).
 */
class AuthInterceptor(
    private val authStore: AuthPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val authState = request.tag(AuthState::class.java)
        val authorization = when (authState) {
            AuthState.PUBLIC -> null
            AuthState.PENDING_AUTH -> authStore.pendingAccessToken?.let(BearerHeader::bearerHeader)
            AuthState.PIN_LOCK -> authStore.offlineToken
            else -> authStore.accessToken?.let(BearerHeader::bearerHeader)
        } ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", authorization).build())
    }
}
