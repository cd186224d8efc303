package ph.dranerex.tallano.login

import integrity.PlayIntegrityInterceptor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.sa.main.SalesAgentMainActivity
import server.StandInServer

/**
 * A user signs in on the login screen and the SA home stays (it reads the signed-in state on its first resume);
 * every call of the app's client carries its Play Integrity token.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun agentLogsInToTheSaHomeWithAnIntegrityTokenOnEachCall() {
        val home = AppStart.login("agent1").activity
        assertEquals(SalesAgentMainActivity::class.java, home.javaClass)
        assertFalse("the SA home stays", home.isFinishing)

        val login = server.state.calls.first { it.first == "POST auth/public/v2/auth:login" }
        assertTrue(login.second[PlayIntegrityInterceptor.HEADER_INTEGRITY_TOKEN].orEmpty().isNotEmpty())
        val tokens = server.state.calls.map { it.second[PlayIntegrityInterceptor.HEADER_INTEGRITY_TOKEN] }
        assertEquals("a token per call", tokens.size, tokens.toSet().size)
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StandInServer.start(port = 0).also { System.setProperty("tallano.api.host", it.host) }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
