package ph.dranerex.tallano.otp.ui.verification

import java.io.Serializable

/**
 * Serializable because VerifyOtpUiState writes this into a Parcel, so every state must stay
 * serializable.
 */
sealed interface ResendOtpState : Serializable {
    // Represents the state before the timer has started
    data object Uninitialized : ResendOtpState
    // Represents the state while the OTP is being resent
    data object Resending : ResendOtpState
    // Represents a single tick of the countdown timer
    data class TimerTick(val minute: Int, val second: Int) : ResendOtpState
    // Represents the state after the timer has finished
    data object TimerFinished : ResendOtpState
}
