package pin

import android.app.Application
import android.content.Context
import app.auth.pin.PinApi
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.dranerex.tallano.auth.AuthPreferences
import ph.dranerex.tallano.exceptions.UnauthorizedError
import server.AppBackend

/** J6 unlock with the PIN and forgot PIN, through PinRepositoryImpl over PinApi. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinRepositoryImplTest {
    private val backend = AppBackend().login("agent1")
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = AuthPreferences(context, context.getSharedPreferences("auth_v3", Context.MODE_PRIVATE))
    private val repository = PinRepositoryImpl(Dispatchers.IO, backend.api<PinApi>(), prefs)

    @After
    fun stop() = backend.close()

    @Test
    fun pinUnlocksAndStoresTheNewTokens() = runBlocking {
        repository.unlock("2580")

        val access = prefs.accessToken
        assertTrue(access != null && access != backend.token && backend.server.state.userForToken(access)?.username == "agent1")
        assertNotNull(prefs.offlineExpiration)
    }

    @Test
    fun wrongPinFailsUnauthorizedAndForgottenPinNoLongerUnlocks() = runBlocking {
        val wrong = runCatching { repository.unlock("0000") }.exceptionOrNull()
        assertEquals("ATH40102", (wrong as UnauthorizedError).error.code)
        assertNull(prefs.accessToken)

        repository.deletePin()
        assertTrue(runCatching { repository.unlock("2580") }.exceptionOrNull() is UnauthorizedError)
        assertNull(prefs.accessToken)
    }
}
