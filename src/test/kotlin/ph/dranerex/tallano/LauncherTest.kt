package ph.dranerex.tallano

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.authentication.impl.AuthenticationActivity
import ph.dranerex.tallano.login.impl.ui.LoginFragment

/** J1: the app starts from its manifest, and the launcher routes a user with no stored session to the login screen. */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @Test
    fun noStoredSessionOpensTheLoginScreen() {
        val screen = AppStart.launch()
        println(screen)
        assertEquals(AuthenticationActivity::class.java, screen.activity.javaClass)
        assertEquals(LoginFragment::class.java, screen.fragment?.javaClass)
    }
}
