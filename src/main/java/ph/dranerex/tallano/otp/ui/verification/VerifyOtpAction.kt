package ph.dranerex.tallano.otp.ui.verification

/**
 * Sealed, so a when over these actions needs no else branch.
 */
sealed interface VerifyOtpAction {
    // Action to submit the currently entered OTP
    data class Submit(val otpCode: String) : VerifyOtpAction
    // Action to resend the OTP
    data object ResendOtp : VerifyOtpAction
}
