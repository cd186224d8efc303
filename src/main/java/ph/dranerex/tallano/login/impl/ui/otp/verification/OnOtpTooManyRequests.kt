package ph.dranerex.tallano.login.impl.ui.otp.verification

import otp.verification.state.OtpVerificationState

/**
 * User has made too many OTP requests.
 */
data class OnOtpTooManyRequests(val errorMessage: String) : OtpVerificationState
