/*
 * Drives the OTP-option view model with a fixed clock and Robolectric's paused main looper. The
 * looper is moved on in whole seconds, and after each step the side-effect flow is polled, so the
 * expiry effect may appear only after the third second.
 */
package ph.dranerex.tallano.login.impl.ui.otp.option

import android.app.Application
import android.os.Looper
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import otp.verification.state.OtpVerificationState
import ph.dranerex.tallano.otp.ui.option.VerificationOptionArgument
import server.awaitMain

/** Choosing the OTP channel: the login session's remaining time is counted down, then reported as expired. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginVerificationOptionViewModelTest {

    @Test
    fun sessionExpiresWhenItsRemainingSecondsHavePassed() {
        // The clock is fixed at 10:00:00 UTC, so the session's end at 10:00:03.9 leaves 3.9
        // seconds.
        val clock = Clock.fixed(Instant.parse("2026-12-15T10:00:00Z"), ZoneOffset.UTC)
        val viewModel = LoginVerificationOptionViewModel(
            VerificationOptionArgument("session", LocalDateTime.of(2026, 12, 15, 10, 0, 3, 900_000_000)), clock)
        val effects = viewModel.container.sideEffectFlow
        val looper = shadowOf(Looper.getMainLooper())
        // Waits up to 300 ms of real time for the first side effect; null means none was sent.
        fun next() = runBlocking { withTimeoutOrNull(300) { effects.first() } }
        // The container starts on its own thread; its countdown's first second is then on the main looper's clock.
        awaitMain(60_000) { looper.nextScheduledTaskTime.takeIf { it > Duration.ZERO } }

        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(null, next())
        // Two seconds in, nothing has been sent; one more second, 3 s in all, brings the expiry,
        // so the leftover 0.9 s does not wait for a fourth tick.
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(OtpVerificationState.OnOtpSessionExpired(), next())
    }
}
