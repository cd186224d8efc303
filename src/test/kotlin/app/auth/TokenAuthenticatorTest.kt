package app.auth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import auth.repository.RefreshTokenApi
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.dranerex.tallano.exceptions.UnauthorizedError
import server.AppBackend
import tallano.api.ReportApi

/** Every job's calls: a refused access token is renewed once and the call repeated; a refused renewal logs the user out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenAuthenticatorTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.close()

    @Test
    fun expiredTokenIsRenewedAndARefusedRenewalLogsOut() = runBlocking {
        val prefs = backend.signIn("agent1", ApplicationProvider.getApplicationContext())
        val refresh = backend.api<RefreshTokenApi>()
        backend.token = null
        val logouts = mutableListOf<String>()
        val logouter = object : Logouter {
            override fun logout() { logouts += "logout" }
            override suspend fun logoutSuspend() { logouts += "logoutSuspend" }
        }
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer ${prefs.accessToken}").build()) }
            .authenticator(TokenAuthenticator(Dispatchers.IO, Provider { refresh }, prefs, logouter))
            .build()
        val api = backend.retrofit.newBuilder().client(client).build().create(ReportApi::class.java)
        fun expire(refreshToken: String) = prefs.saveTokens("expired", refreshToken, prefs.offlineToken!!, "2099-01-01T00:00")

        expire(prefs.refreshToken!!)
        assertEquals("E1001", api.getDashboardProfile().data.codeEmployee)
        assertNotEquals("expired", prefs.accessToken)
        assertEquals("agent1", backend.server.state.userForToken(prefs.accessToken!!)?.username)

        expire("not-a-refresh-token")
        assertEquals(UnauthorizedError::class, runCatching { api.getDashboardProfile() }.exceptionOrNull()!!::class)
        assertEquals(listOf("logoutSuspend", "logout"), logouts)
    }
}
