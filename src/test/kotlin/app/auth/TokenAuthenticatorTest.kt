/*
 * Checks token renewal through a real API call, first with the stored refresh token intact, then
 * with one the server rejects. The preferences are shared, so the second half starts from the
 * tokens the first half renewed.
 */
package app.auth

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.auth.AuthPreferences
import ph.dranerex.tallano.authentication.impl.AuthenticationActivity
import ph.dranerex.tallano.exceptions.UnauthorizedError
import server.StandInServer
import tallano.api.ReportApi

/**
 * Every job's calls, over the app's client: a refused access token is renewed once and the call repeated; a refused
 * renewal logs the user out (the session forgotten, the login screen opened).
 */
@RunWith(RobolectricTestRunner::class)
class TokenAuthenticatorTest {

    @Test
    fun expiredTokenIsRenewedAndARefusedRenewalLogsOut() = runBlocking {
        AppGraph.signIn("agent1")
        val prefs = AppGraph.provide<AuthPreferences>("getUserSessionProvider")
        val api = AppGraph.service<ReportApi>()
        // Replaces only the access token with one the server refuses; the offline token is kept
        // and the expiry is set far ahead.
        fun expire(refreshToken: String) = prefs.saveTokens("expired", refreshToken, prefs.offlineToken!!, "2099-01-01T00:00")

        expire(prefs.refreshToken!!)
        // The profile call succeeds only after a renewal, and the new access token must be one the
        // server maps back to agent1.
        assertEquals("E1001", api.getDashboardProfile().data.codeEmployee)
        assertNotEquals("expired", prefs.accessToken)
        assertEquals("agent1", server.state.userForToken(prefs.accessToken!!)?.username)

        expire("not-a-refresh-token")
        // Compares the exact class, so a subclass of UnauthorizedError would fail here.
        assertEquals(UnauthorizedError::class, runCatching { api.getDashboardProfile() }.exceptionOrNull()!!::class)
        assertNull(prefs.accessToken)
        // The logout is seen as the next activity started on the application, the login screen.
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(AppGraph.app).nextStartedActivity.component?.className)
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
