package auth.repository

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthResult
import app.auth.session.TwoFactorAuthInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.dranerex.tallano.auth.AccountType
import ph.dranerex.tallano.auth.AuthPreferences
import ph.dranerex.tallano.auth.model.TwoFactorAuthMethod
import ph.dranerex.tallano.auth.model.presentation.AuthenticationPendingActions
import ph.dranerex.tallano.auth.model.presentation.AuthenticationPendingActions.Destination
import ph.dranerex.tallano.exceptions.UnauthorizedError
import server.AppBackend

/** J2 log in, J3 two-factor OTP, and the token checks the launcher (J1) routes on, through AuthRepositoryImpl over AuthApi. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthRepositoryImplTest {
    private val backend = AppBackend()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = AuthPreferences(context, context.getSharedPreferences("auth_v3", Context.MODE_PRIVATE))
    private val repository = AuthRepositoryImpl(Dispatchers.IO, backend.api<AuthApi>(), prefs)

    @After
    fun stop() = backend.close()

    @Test
    fun passwordLoginStoresTheSessionUntilTheOfflineTokenExpires() = runBlocking {
        assertEquals(false, repository.isTokenValid())

        assertEquals(AuthResult.Success, repository.logIn("dsm1", "Passw0rd!"))

        assertEquals(AccountType.TALLANO_DSM, prefs.accountType)
        assertEquals("dsm1", backend.server.state.userForToken(prefs.accessToken!!)?.username)
        assertEquals(true, repository.isTokenValid())
        prefs.saveTokens(prefs.accessToken!!, prefs.refreshToken!!, prefs.offlineToken!!, "2020-01-01T00:00")
        assertEquals(false, repository.isTokenValid())
    }

    @Test
    fun otpLoginOfAUserWithoutPinEndsInPendingPinNomination() = runBlocking {
        val challenge = repository.logIn("agent2", "Passw0rd!") as AuthResult.TwoFactorAuthRequired
        assertEquals(TwoFactorAuthInfo(TwoFactorAuthMethod.SMS, "*********4567"),
            repository.getTwoFactorAuthMethods(challenge.sessionId).first { it.method == TwoFactorAuthMethod.SMS })
        repository.sendOtp(challenge.sessionId, TwoFactorAuthMethod.SMS)
        repository.verifyOtp(challenge.sessionId, "123456")

        val result = repository.lastStepLogin(challenge.sessionId)

        assertEquals(AuthResult.SuccessWithPendingActions(AuthenticationPendingActions(listOf(Destination.PIN_NOMINATION))), result)
        assertEquals("agent2", backend.server.state.userForToken(prefs.pendingAccessToken!!)?.username)
        assertNull(prefs.accessToken)
    }

    @Test
    fun wrongPasswordFailsUnauthorizedAndStoresNothing() = runBlocking {
        val error = runCatching { repository.logIn("agent1", "wrong") }.exceptionOrNull()

        assertEquals("ATH40101", (error as UnauthorizedError).error.code)
        assertNull(prefs.userId)
    }
}
