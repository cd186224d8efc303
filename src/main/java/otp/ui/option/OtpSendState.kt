package otp.ui.option

import ph.dranerex.tallano.otp.model.presentation.OtpSession

/**
 * Represents the various states of the OTP sending process.
 */
sealed interface OtpSendState {

    /**
     * The initial state, before any action has been attempted.
     */
    data object Uninitialized : OtpSendState

    /**
     * The state indicating that an OTP is currently being sent.
     */
    data object SendingOtp : OtpSendState

    /**
     * The state indicating that an OTP has been successfully sent.
     * @param otpSession The session information for the sent OTP.
     */
    data class OtpSent(val otpSession: OtpSession) : OtpSendState

    /**
     * The state indicating that the OTP session has expired.
     * @param errorMessage A message describing the expiration.
     */
    data class SessionExpired(val errorMessage: String) : OtpSendState

    /**
     * The state indicating that an error occurred during the OTP sending process.
     * @param message An optional error message.
     * @param cause The optional throwable that caused the error.
     */
    data class Error(val message: String? = null, val cause: Throwable? = null) : OtpSendState
}
