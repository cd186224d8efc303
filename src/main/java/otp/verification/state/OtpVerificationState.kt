/*
 * Each state is also an OtpVerificationEvent; session expiry carries an optional error message,
 * null by default.
 */
package otp.verification.state

import ph.dranerex.tallano.otp.ui.verification.OtpVerificationEvent

interface OtpVerificationState: OtpVerificationEvent {

    data class OnOtpSessionExpired(val errorMessage: String? = null) 
        : OtpVerificationState
}
