/*
 * Drives the graph's AuthRepository against the test server and reads the stored session back
 * through AuthPreferences. The password login checks that the account type and token are stored,
 * and that an expired offline token ends the signed-in state. The OTP login goes through the steps
 * in order: logIn returns a challenge, its session id picks the method, then the code is sent and
 * verified, and lastStepLogin finishes. A wrong password must throw and store nothing. The server
 * lives for the whole class.
 */
package auth.repository

import app.auth.session.AuthResult
import app.auth.session.TwoFactorAuthInfo
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.auth.AccountType
import ph.dranerex.tallano.auth.AuthPreferences
import ph.dranerex.tallano.auth.model.TwoFactorAuthMethod
import ph.dranerex.tallano.auth.model.presentation.AuthenticationPendingActions
import ph.dranerex.tallano.auth.model.presentation.AuthenticationPendingActions.Destination
import ph.dranerex.tallano.exceptions.UnauthorizedError
import server.StandInServer

/**
 * Log in, two-factor OTP, and the signed-in state the launcher, the SA home and the workers read, through
 * the graph's AuthRepository over the app's client: signed in is a login that completed (no pending actions) whose
 * offline session has not expired.
 */
@RunWith(RobolectricTestRunner::class)
class AuthRepositoryImplTest {
    /**
     * Getters rather than stored values, so each use reads whatever the graph currently provides.
     */
    private val repository get() = AppGraph.authRepository
    private val prefs get() = AppGraph.provide<AuthPreferences>("getUserSessionProvider")

    @Test
    fun passwordLoginIsSignedInUntilTheOfflineTokenExpires() = runBlocking {
        assertEquals(false, repository.isLoggedIn())

        assertEquals(AuthResult.Success, repository.logIn("dsm1", "Passw0rd!"))

        assertEquals(AccountType.TALLANO_DSM, prefs.accountType)
        // The stored access token must resolve, on the server, to the user who logged in.
        assertEquals("dsm1", server.state.userForToken(prefs.accessToken!!)?.username)
        assertEquals(true, repository.isLoggedIn())
        // The same tokens are saved again with an expiry date already in the past, which alone
        // turns isLoggedIn false.
        prefs.saveTokens(prefs.accessToken!!, prefs.refreshToken!!, prefs.offlineToken!!, "2020-01-01T00:00")
        assertEquals(false, repository.isLoggedIn())
    }

    @Test
    fun otpLoginOfAUserWithoutPinEndsInPendingPinNomination() = runBlocking {
        // The cast fails with ClassCastException if this user is signed in without a two-factor
        // challenge.
        val challenge = repository.logIn("agent2", "Passw0rd!") as AuthResult.TwoFactorAuthRequired
        assertEquals(TwoFactorAuthInfo(TwoFactorAuthMethod.SMS, "*********4567"),
            repository.getTwoFactorAuthMethods(challenge.sessionId).first { it.method == TwoFactorAuthMethod.SMS })
        repository.sendOtp(challenge.sessionId, TwoFactorAuthMethod.SMS)
        // "123456" is the code this server accepts; a different code would make lastStepLogin
        // fail.
        repository.verifyOtp(challenge.sessionId, "123456")

        val result = repository.lastStepLogin(challenge.sessionId)

        assertEquals(AuthResult.SuccessWithPendingActions(AuthenticationPendingActions(listOf(Destination.PIN_NOMINATION))), result)
        // The token sits in the pending slot only, and accessToken stays null, so isLoggedIn stays
        // false until PIN nomination completes.
        assertEquals("agent2", server.state.userForToken(prefs.pendingAccessToken!!)?.username)
        assertNull(prefs.accessToken)
        assertEquals("not signed in while actions are pending", false, repository.isLoggedIn())
    }

    @Test
    fun wrongPasswordFailsUnauthorizedAndStoresNothing() = runBlocking {
        val error = runCatching { repository.logIn("agent1", "wrong") }.exceptionOrNull()

        // The cast shows the failure is an UnauthorizedError, and the server's error code is
        // carried through unchanged.
        assertEquals("ATH40101", (error as UnauthorizedError).error.code)
        assertNull(prefs.userId)
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
