package ph.dranerex.tallano.login.impl.ui.otp.verification

import otp.verification.state.OtpVerificationState

/**
 * User has reached the maximum OTP verification attempts.
 */
data class OnOtpMaxAttemptReached(val errorMessage: String) : OtpVerificationState
