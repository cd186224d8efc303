package ph.dranerex.tallano.security.impl.ui.pin.confirm

import android.app.Application
import android.content.Context
import android.os.Looper
import app.auth.pin.PinApi
import androidx.test.core.app.ApplicationProvider
import keypad.KeypadKey
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.dranerex.tallano.auth.AuthPreferences
import pin.PinRepositoryImpl
import server.AppBackend

/** J4 confirm the nominated PIN: the second entry must match; a match is sent and the pending login becomes active. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfirmPinViewModelTest {
    private val backend = AppBackend().login("agent1")
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = AuthPreferences(context, context.getSharedPreferences("auth_v3", Context.MODE_PRIVATE))
    private val agent = backend.server.state.user("agent1")!!

    @After
    fun stop() = backend.close()

    private fun confirm(nominated: String, typed: String): ConfirmPinUiState {
        prefs.savePendingTokens(backend.token!!, "refresh", "offline", "2026-12-31T00:00")
        val viewModel = ConfirmPinViewModel(prefs, PinRepositoryImpl(Dispatchers.IO, backend.api<PinApi>(), prefs), ConfirmPinArgument(nominated))
        typed.forEach { viewModel.onEvent(KeypadKey.DigitInput(it.toString())) }
        val until = System.currentTimeMillis() + 10_000
        while (viewModel.state!!.let { it.isLoading || (!it.isConfirmed && it.error == null) } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.state!!
    }

    @Test
    fun matchingPinIsSavedAndPendingTokensBecomeActive() {
        val state = confirm("135790", "135790")

        assertEquals(true to null, state.isConfirmed to state.error)
        assertEquals("135790", agent.pin)
        assertEquals(backend.token to null, prefs.accessToken to prefs.pendingAccessToken)
    }

    @Test
    fun mismatchIsReportedAndNothingIsSent() {
        val state = confirm("135790", "135791")

        assertEquals(ConfirmPinResult.DoesNotMatch, state.error)
        assertEquals("2580" to null, agent.pin to prefs.accessToken)
    }
}
