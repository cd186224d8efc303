package app.auth

import okhttp3.Interceptor
import okhttp3.Response
import ph.dranerex.tallano.auth.AuthPreferences

/**
 * Sets the bearer token on the backend's calls: none on PUBLIC ones, the pending token set on
 * PENDING_AUTH ones, the main set otherwise (as TokenAuthenticator reads them on a 401).
 */
class AuthInterceptor(
    private val authStore: AuthPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val authState = request.tag(AuthState::class.java)
        val accessToken = when (authState) {
            AuthState.PUBLIC -> null
            AuthState.PENDING_AUTH -> authStore.pendingAccessToken
            else -> authStore.accessToken
        } ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", BearerHeader.bearerHeader(accessToken)).build())
    }
}
