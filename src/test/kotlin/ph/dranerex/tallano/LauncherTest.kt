package ph.dranerex.tallano

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.authentication.impl.AuthenticationActivity
import ph.dranerex.tallano.login.impl.ui.LoginFragment
import ph.dranerex.tallano.security.impl.ui.pinlock.PinLockActivity
import server.StandInServer

/**
 * The app starts from its manifest; the launcher routes a user with no stored session to the login screen, and one
 * who signed in (a stored session, still valid) to the PIN lock when the app starts again.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @Test
    fun noStoredSessionOpensTheLoginScreen() {
        val screen = AppStart.launch()
        println(screen)
        assertEquals(AuthenticationActivity::class.java, screen.activity.javaClass)
        assertEquals(LoginFragment::class.java, screen.fragment?.javaClass)
    }

    @Test
    fun storedSessionOpensThePinLock() {
        AppStart.login("agent1")

        assertEquals(PinLockActivity::class.java, AppStart.launch().activity.javaClass)
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
