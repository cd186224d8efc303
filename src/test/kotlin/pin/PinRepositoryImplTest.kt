package pin

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.auth.AuthPreferences
import ph.dranerex.tallano.exceptions.UnauthorizedError
import server.StandInServer

/**
 * Unlock with the PIN, through the graph's PinRepository over the app's client: the PIN call goes with the offline
 * token (an access token the backend no longer takes does not matter), a wrong PIN's refusal comes back as it is
 * (sent once, nothing renewed), and the right PIN stores the new tokens.
 */
@RunWith(RobolectricTestRunner::class)
class PinRepositoryImplTest {

    @Test
    fun pinGoesWithTheOfflineTokenAndARefusalIsNotRenewed() = runBlocking {
        AppGraph.signIn("agent1")
        val prefs = AppGraph.provide<AuthPreferences>("getUserSessionProvider")
        val repository = AppGraph.provide<PinRepository>("pinRepository")
        prefs.saveTokens("expired", prefs.refreshToken!!, prefs.offlineToken!!, prefs.offlineExpiration.toString())
        val signedIn = server.state.calls.size

        val wrong = runCatching { repository.unlock("000000") }.exceptionOrNull()
        assertEquals("ATH40102", (wrong as UnauthorizedError).error.code)
        repository.unlock("258036")

        assertEquals(List(2) { "POST auth/public/v2/auth/pin:login" }, server.state.calls.drop(signedIn).map { it.first })
        assertEquals("agent1", server.state.userForToken(prefs.accessToken!!)?.username)
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
