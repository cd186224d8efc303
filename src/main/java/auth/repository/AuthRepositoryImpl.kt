/*
 * Logs a user in through authApi and branches on the response code. A success code saves the user
 * and tokens through saveAndGetLoginResult. A two-factor code instead returns the session id and
 * expiration. Callers can then list methods, send or resend an OTP and verify it before calling
 * lastStepLogin, which reaches the same save path. Token state is read from the offline token and
 * expiration in authStore. The in-memory sessionActive and locked flags are reset by clearSession
 * only after logOut returns.
 */
package auth.repository

import app.auth.session.AuthOtpSession
import app.auth.session.AuthResult
import app.auth.session.TwoFactorAuthInfo
import auth.mapping.toOtpInfo
import auth.mapping.toPendingActions
import auth.mapping.toTwoFactorMethods
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.time.LocalDateTime
import ph.dranerex.tallano.auth.AccountType
import ph.dranerex.tallano.auth.AuthPreferences
import ph.dranerex.tallano.auth.model.TwoFactorAuthMethod
import ph.dranerex.tallano.auth.model.api.request.LoginRequest
import ph.dranerex.tallano.auth.model.api.request.SendOtpRequest
import ph.dranerex.tallano.auth.model.api.request.VerifyOtpRequest
import ph.dranerex.tallano.auth.model.api.response.UserResponse
import ph.dranerex.tallano.auth.model.presentation.AuthenticationPendingActions
import ph.dranerex.tallano.exceptions.UnexpectedApiError
import ph.dranerex.tallano.model.response.auth.TokenResponse

/**
 * Tokens and the user persist through authStore, but sessionActive lives only in this instance and
 * starts false.
 */
internal class AuthRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val authApi: AuthApi,
    private val authStore: AuthPreferences,
) : AuthRepository {

    override suspend fun logIn(username: String, password: String): AuthResult {
        val response = authApi.login(
            request = LoginRequest(
                username = username,
                password = password
            )
        )
        val responseCode = response.code
        val tokenResponse = response.data

        when (responseCode) {
            SUCCESS_CODE -> {
                // Both checks are needed because saveAndGetLoginResult takes a non-null token and
                // user; after this test they are passed as non-null.
                if (tokenResponse.token == null || tokenResponse.user == null) {
                    throw UnexpectedApiError("Auth tokens and basic user details must not be null.")
                }
                return saveAndGetLoginResult(tokenResponse.token, tokenResponse.user, tokenResponse.requiredActions)
            }
            IS_2FA_REQUIRED_CODE -> {
                // A two-factor response without a session is treated as an error, the same as an
                // unrecognised code.
                tokenResponse.session?.let {
                    return AuthResult.TwoFactorAuthRequired(it.id, it.expiration)
                } ?: throw UnexpectedApiError("Unexpected error while trying to log in.")
            }
            else -> {
                throw UnexpectedApiError("Unexpected error while trying to log in.")
            }
        }
    }

    override suspend fun logOut() {
        authApi.logOut()
    }

    override suspend fun lastStepLogin(token: String): AuthResult {
        // Unlike logIn, no response code is checked here; the data goes straight to the save path.
        val response = authApi.lastStepLogin(token = token).data
        return saveAndGetLoginResult(response.token, response.user, response.requiredActions)
    }

    override fun isTokenValid(): Boolean {
        // Despite its name, this local holds whether an offline token is stored, not an access
        // token.
        val hasAccessToken = hasOfflineToken()
        val offlineExpiration = authStore.offlineExpiration
        // Valid only when an offline token exists and its expiration is not in the past; a missing
        // expiration counts as invalid. With expiration 10:00, a check at 09:59 or at exactly
        // 10:00 is valid, since isAfter is false, and a check at 10:01 is not.
        return when {
            hasAccessToken && offlineExpiration != null -> {
                !LocalDateTime.now().isAfter(offlineExpiration)
            }
            else -> {
                false
            }
        }
    }

    override fun isFullyAuthenticated(): Boolean {
        // The token check is repeated because the stored offline token can be removed after the
        // flag was set.
        return sessionActive && hasOfflineToken()
    }

    override fun setSessionActive(active: Boolean) {
        // Asking to activate with no stored offline token leaves the session inactive.
        sessionActive = active && hasOfflineToken()
    }

    override fun hasRefreshToken() = !authStore.refreshToken.isNullOrEmpty()

    override suspend fun verifyOtp(requestId: String, code: String) {
        authApi.verifyOtp(
            requestId = requestId,
            request = VerifyOtpRequest(
                code = code
            )
        )
    }

    override suspend fun getTwoFactorAuthMethods(requestId: String): List<TwoFactorAuthInfo> {
        val response = authApi.getTwoFactorAuthMethods(
            requestId = requestId
        )
        return response.data.methods.toTwoFactorMethods()
    }

    override suspend fun sendOtp(requestId: String, authMethod: TwoFactorAuthMethod): AuthOtpSession {
        val response = authApi.sendOtp(
            requestId = requestId,
            request = SendOtpRequest(
                twoFactorAuthMethod = authMethod
            )
        )
        return response.data.toOtpInfo()
    }

    override suspend fun resendOtp(requestId: String): AuthOtpSession {
        val response = authApi.resendOtp(requestId = requestId)
        return response.data.toOtpInfo()
    }

    override fun setLocked(locked: Boolean) {
        // Locking only takes effect while isTokenValid holds, so with an expired or missing token
        // this always clears the lock.
        this.locked = locked && isTokenValid()
    }

    override fun isLocked() = locked

    override fun setStarted(started: Boolean) {
        // A false argument does nothing; it never unlocks.
        if (started) setLocked(true)
    }

    override fun setLoading(loading: Boolean) {
        // Writes locked directly, skipping the token check in setLocked; passing false unlocks.
        locked = loading
    }

    override suspend fun clearSession() {
        // If logOut throws, both flags keep their previous values.
        logOut()
        sessionActive = false
        locked = false
    }

    override fun isOfflineTokenExist() = hasOfflineToken()

    private fun hasOfflineToken() = !authStore.offlineToken.isNullOrEmpty()

    private var sessionActive = false

    /**
     * Volatile makes a write here visible to reads on other threads.
     */
    @Volatile
    private var locked = false

    private suspend fun saveAndGetLoginResult(
        tokenResponse: TokenResponse,
        userResponse: UserResponse,
        requiredActionResponse: List<String>?
    ): AuthResult {
        // The user and token writes run on ioDispatcher.
        return withContext(ioDispatcher) {
            val accountType = userResponse.primaryRole
            // An account whose primary role is NOT_FOUND returns InvalidAccountType before
            // anything is written.
            if (accountType == AccountType.NOT_FOUND) {
                return@withContext AuthResult.InvalidAccountType
            }
            authStore.saveUser(
                userId = userResponse.userId,
                accountType = accountType.name
            )
            // With required actions, tokens go to the pending store instead of the regular one,
            // and the result carries the mapped actions; a null or empty list gives plain Success.
            if (requiredActionResponse.isNullOrEmpty()) {
                authStore.saveTokens(
                    accessToken = tokenResponse.accessToken,
                    refreshToken = tokenResponse.refreshToken,
                    offlineToken = tokenResponse.offlineToken,
                    offlineExpiration = tokenResponse.offlineExpiration
                )
                AuthResult.Success
            } else {
                authStore.savePendingTokens(
                    accessToken = tokenResponse.accessToken,
                    refreshToken = tokenResponse.refreshToken,
                    offlineToken = tokenResponse.offlineToken,
                    offlineExpiration = tokenResponse.offlineExpiration
                )
                AuthResult.SuccessWithPendingActions(
                    pendingActions = AuthenticationPendingActions(requiredActionResponse.toPendingActions())
                )
            }
        }
    }

    /**
     * Compared against the response code in logIn to choose the login branch.
     */
    private companion object {
        const val SUCCESS_CODE = "ATH20000"
        const val IS_2FA_REQUIRED_CODE = "ATH20101"
    }
}
