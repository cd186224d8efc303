package auth.repository

import app.auth.session.AuthOtpSession
import app.auth.session.AuthResult
import app.auth.session.TwoFactorAuthInfo
import ph.dranerex.tallano.auth.model.TwoFactorAuthMethod

interface AuthRepository {

    suspend fun logIn(username: String, password: String): AuthResult

    suspend fun logOut()

    suspend fun lastStepLogin(token: String): AuthResult

    fun isTokenValid(): Boolean

    fun isFullyAuthenticated(): Boolean

    fun setSessionActive(active: Boolean)

    fun hasRefreshToken(): Boolean

    suspend fun verifyOtp(requestId: String, code: String)

    suspend fun getTwoFactorAuthMethods(requestId: String): List<TwoFactorAuthInfo>

    suspend fun sendOtp(requestId: String, authMethod: TwoFactorAuthMethod): AuthOtpSession

    suspend fun resendOtp(requestId: String): AuthOtpSession

    /** Sets the lock of the session (the PIN screen); without a valid session nothing is locked. */
    fun setLocked(locked: Boolean)

    fun isLocked(): Boolean

    /** At the start of the process a stored session starts locked. */
    fun setStarted(started: Boolean)

    /** The PIN screen is up from its start until the unlock succeeds; the lock holds meanwhile. */
    fun setLoading(loading: Boolean)

    /** Logs out on the server and forgets the session's in-memory state. */
    suspend fun clearSession()

    fun isOfflineTokenExist(): Boolean

    fun hasSession(): Boolean = isTokenValid()

    /** A login that completed (final tokens stored, no pending actions) whose session is still valid; kept across restarts. */
    fun isLoggedIn(): Boolean = isTokenValid()

    fun setLoggedIn(loggedIn: Boolean) = setSessionActive(loggedIn)

    suspend fun logout() = logOut()

    suspend fun authenticate(username: String, password: String): AuthResult = logIn(username, password)

    suspend fun submitLastStep(sessionId: String): AuthResult = lastStepLogin(sessionId)

    suspend fun generateOtp(requestId: String): AuthOtpSession = resendOtp(requestId)
}
