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
}
