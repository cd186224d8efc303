/*
 * Declares three verification event types: one carries a nullable throwable, two carry optional
 * messages.
 */
package ph.dranerex.tallano.otp.ui.verification

interface OtpVerificationEvent {
    data class OnError(val error: Throwable?) : OtpVerificationEvent
    data class OnOtpGeneralError(val message: String? = null) : OtpVerificationEvent
    data class OnOtpFailure(val message: String? = null) : OtpVerificationEvent
}
