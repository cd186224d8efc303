/*
 * Counts down the remaining OTP session time and reports expiry through an Orbit container that
 * starts in OtpIdleState and emits OtpVerificationState side effects. The Factory supplies the
 * navigation argument and a Clock. The container's creation block measures the seconds until
 * args.sessionTimeout on that clock, then launches a coroutine in viewModelScope that waits out
 * those seconds before posting OnOtpSessionExpired.
 */
package ph.dranerex.tallano.login.impl.ui.otp.option

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Clock
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import otp.verification.state.OtpIdleState
import otp.verification.state.OtpVerificationState
import ph.dranerex.tallano.otp.ui.option.VerificationOptionArgument

class LoginVerificationOptionViewModel @AssistedInject constructor(
    @Assisted private val args: VerificationOptionArgument,
    @Assisted private val clock: Clock
) : ViewModel(), ContainerHost<OtpIdleState, OtpVerificationState> {

    override val container = container<OtpIdleState, OtpVerificationState>(
        initialState = OtpIdleState()
    ) {
        // Whole seconds from the clock's current time to the timeout: at 10:00:00 with a 10:00:30
        // timeout this gives 30, so the loop waits thirty one-second steps. A past timeout gives
        // zero or less, which makes the range empty, and expiry is posted at once.
        val expiryLocalDateTime = LocalDateTime.now(clock)
            .until(args.sessionTimeout, ChronoUnit.SECONDS)
            .seconds
        val checkSessionExpiry = 1.seconds
        // Count down the remaining session time, then report the expiry
        viewModelScope.launch(EmptyCoroutineContext) {
            (expiryLocalDateTime.inWholeSeconds downTo 1).forEach {
                delay(checkSessionExpiry)
            }
            postSideEffect(OtpVerificationState.OnOtpSessionExpired())
        }
    }

    /**
     * Assisted injection lets the caller pass the argument and Clock at runtime, so the countdown
     * can run against any time source.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            args: VerificationOptionArgument,
            clock: Clock
        ): LoginVerificationOptionViewModel
    }

}
