/*
 * Tests the confirm PIN view model for agent2. signIn runs the OTP login through AuthRepository
 * and returns the server's call count as a baseline. confirm builds the view model for the
 * nominated PIN, types each digit on the keypad, and runs the main looper until the state settles.
 * A matching PIN must be stored on the server and move the pending access token to the active one.
 * A mismatch must give DoesNotMatch with no call beyond the baseline.
 */
package ph.dranerex.tallano.security.impl.ui.pin.confirm

import android.os.Looper
import app.auth.session.AuthResult
import keypad.KeypadKey
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.auth.AuthPreferences
import ph.dranerex.tallano.auth.model.TwoFactorAuthMethod
import server.StandInServer

/**
 * Confirm the nominated PIN (agent2, who has none, after the OTP login through the graph's AuthRepository): the
 * second entry must match; a match is sent over the app's client and the pending login becomes active.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmPinViewModelTest {
    /**
     * A getter, so each read asks the graph again.
     */
    private val prefs get() = AppGraph.provide<AuthPreferences>("getUserSessionProvider")

    /** agent2 logs in (the PIN nomination pending); the calls made so far. */
    private fun signIn(): Int {
        runBlocking {
            with(AppGraph.authRepository) {
                // The cast fails the test if the login does not ask for a second factor.
                val id = (logIn("agent2", "Passw0rd!") as AuthResult.TwoFactorAuthRequired).sessionId
                sendOtp(id, TwoFactorAuthMethod.SMS)
                verifyOtp(id, "123456")
                // These steps reuse the one session id in this order: send the OTP, verify it,
                // then finish the login.
                lastStepLogin(id)
            }
        }
        return server.state.calls.size
    }

    private fun confirm(nominated: String, typed: String): ConfirmPinUiState {
        val viewModel = AppGraph.viewModel<ConfirmPinViewModel.Factory>().create(ConfirmPinArgument(nominated))
        typed.forEach { viewModel.onEvent(KeypadKey.DigitInput(it.toString())) }
        val until = System.currentTimeMillis() + 60_000
        // The loop continues while loading, or while neither confirmed nor failed. For example,
        // right after the sixth digit the state is not loading, not confirmed and has no error, so
        // it keeps waiting. After 60 s the loop ends and the unsettled state is returned for the
        // assertions to reject.
        while (viewModel.state!!.let { it.isLoading || (!it.isConfirmed && it.error == null) } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.state!!
    }

    @Test
    fun matchingPinIsSavedAndPendingTokensBecomeActive() {
        signIn()
        // Read before confirming, so the token can be compared once it has been promoted.
        val pending = prefs.pendingAccessToken
        val state = confirm("135790", "135790")

        assertEquals(true to null, state.isConfirmed to state.error)
        assertEquals("135790", server.state.user("agent2")!!.pin)
        // Promotion means the access token now equals the former pending token and the pending
        // slot is cleared.
        assertEquals(pending to null, prefs.accessToken to prefs.pendingAccessToken)
    }

    @Test
    fun mismatchIsReportedAndNothingIsSent() {
        val signedIn = signIn()
        val state = confirm("135790", "135791")

        assertEquals(ConfirmPinResult.DoesNotMatch, state.error)
        // An unchanged call count shows the mismatch sent no request.
        assertEquals(signedIn, server.state.calls.size)
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
