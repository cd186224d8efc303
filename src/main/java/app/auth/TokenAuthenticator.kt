/*
 * Renews expired bearer tokens when OkHttp reports an authentication challenge, then retries the
 * request with the new access token. authenticate reads the stored tokens for the request's
 * AuthState tag and holds a shared mutex, so only one renewal runs at a time. It calls the refresh
 * API only if the stored tokens still match those the failed request used. Renewed tokens go to
 * the pending or regular store slots, chosen by the same tag. A failed renewal other than the two
 * app IO error types logs out and gives up on the request.
 */
package app.auth

import app.error.AppIoException
import app.error.DataIoException
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.AppLogger
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import ph.dranerex.tallano.auth.AuthPreferences
import ph.dranerex.tallano.auth.model.api.request.RefreshTokenRequest
import auth.repository.RefreshTokenApi

class TokenAuthenticator(
    private val ioDispatcher: CoroutineDispatcher,
    refreshTokenService: Provider<RefreshTokenApi>,
    private val authStore: AuthPreferences,
    private val logouter: Logouter
) : Authenticator {

    private val mutex = Mutex()
    /**
     * The Provider is not called until the first renewal needs the API, and the lazily created
     * instance is reused afterwards.
     */
    private val refreshTokenLazy = lazy(refreshTokenService::get)

    private val refreshService: RefreshTokenApi
        get() = refreshTokenLazy.value

    override fun authenticate(
        route: Route?,
        response: Response
    ): Request? {
        val originalRequest = response.request
        // With no refresh token stored for this request's state, returning null tells OkHttp to
        // give up and deliver the 401 response.
        val originalRefreshToken = originalRequest.refreshTokenFor() ?: return null
        val authHeader = originalRequest.header("Authorization")
        // Only requests that sent a Bearer header are retried; any other request fails without a
        // renewal attempt.
        if (authHeader != null && authHeader.startsWith("Bearer")) {
            val newAccessToken = runBlocking(ioDispatcher) {
                mutex.withLock {
                    // Both tokens are read again inside the lock, because another request may have
                    // renewed them while this one was waiting.
                    val latestRefreshToken = originalRequest.refreshTokenFor()
                    val latestAccessToken = originalRequest.accessTokenFor()
                    // For example, "Bearer abc" splits into ["Bearer", "abc"], so the token sent
                    // was "abc".
                    val accessToken = authHeader.split(" ")[1]
                    if (latestRefreshToken == null) return@runBlocking null
                    // Only renew when no other request has renewed the tokens in the meantime
                    if (latestRefreshToken == originalRefreshToken && accessToken == latestAccessToken) {
                        try {
                            AppLogger.debug("Attempting to renew auth tokens for ${originalRequest.url}.")
                            val response = refreshService.refreshToken(body = RefreshTokenRequest(latestRefreshToken))
                            val tokenResponse = response.data
                            originalRequest.storeTokens(
                                accessToken = tokenResponse.accessToken,
                                refreshToken = tokenResponse.refreshToken,
                                offlineToken = tokenResponse.offlineToken,
                                offlineExpiration = tokenResponse.offlineExpiration
                            )
                            AppLogger.debug("Auth tokens have been renewed.")
                            return@runBlocking tokenResponse.accessToken
                        } catch (exception: Throwable) {
                            // The two IO error types are thrown out of authenticate to the caller,
                            // while any other failure counts as a rejected renewal.
                            when (exception) {
                                is DataIoException,
                                is AppIoException -> throw exception

                                else -> {
                                    AppLogger.debug("Failed to renew auth tokens. Logging out...")
                                    logouter.logoutSuspend()
                                    logouter.logout()

                                    return@runBlocking null
                                }
                            }
                        }
                    }
                    // Another request has already renewed the tokens, so the request is retried
                    // with the latest stored access token without calling the API again; if that
                    // token is null, authenticate returns null.
                    return@runBlocking latestAccessToken
                }
            } ?: return null
            // Copies the original request and replaces only its Authorization header.
            return originalRequest.newBuilder().header("Authorization", BearerHeader.bearerHeader(newAccessToken)).build()
        } else {
            return null
        }
    }

    private fun Request.storeTokens(
        accessToken: String,
        refreshToken: String,
        offlineToken: String,
        offlineExpiration: String
    ) {
        // Requests tagged PENDING_AUTH use the pending token slots, while untagged requests and
        // every other state use the regular slots.
        if (tag(AuthState::class.java) == AuthState.PENDING_AUTH) {
            authStore.savePendingTokens(
                accessToken = accessToken,
                refreshToken = refreshToken,
                offlineToken = offlineToken,
                offlineExpiration = offlineExpiration
            )
        } else {
            authStore.saveTokens(
                accessToken = accessToken,
                refreshToken = refreshToken,
                offlineToken = offlineToken,
                offlineExpiration = offlineExpiration
            )
        }
    }

    /**
     * Uses the same tag rule as storeTokens, so a request compares against the slot that its
     * renewal would write.
     */
    private fun Request.accessTokenFor(): String? {
        return if (tag(AuthState::class.java) == AuthState.PENDING_AUTH) {
            authStore.pendingAccessToken
        } else {
            authStore.accessToken
        }
    }

    private fun Request.refreshTokenFor(): String? {
        return if (tag(AuthState::class.java) == AuthState.PENDING_AUTH) {
            authStore.pendingRefreshToken
        } else {
            authStore.refreshToken
        }
    }
}
