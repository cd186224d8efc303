package ph.dranerex.tallano

import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The start command (README): `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 * Starts the backend stand-in (stubs/server, which sets tallano.api.host for the app) before the app,
 * then starts the app from its manifest under Robolectric and prints the activity and fragment reached
 * and the texts on the screen. Not a test of its own (surefire's default includes do not name it).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        println("backend stand-in: http://${server?.host}/")
        println(AppStart.launch())
    }

    companion object {
        private var server: StandInServer? = null

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StandInServer.startForApp()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
        }
    }
}
