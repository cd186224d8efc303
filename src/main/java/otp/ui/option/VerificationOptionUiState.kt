/*
 * Pairs content and OTP-send states; the two-factor flag is true only while the send state is
 * SendingOtp.
 */
package otp.ui.option

data class VerificationOptionUiState(
    val contentState: ContentState = ContentState.Uninitialized,
    val twoFactorState: OtpSendState = OtpSendState.Uninitialized,
) {

    val isTwoFactorRequired = twoFactorState is OtpSendState.SendingOtp

}
