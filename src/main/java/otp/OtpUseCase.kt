/*
 * Suspend contract for listing an account's OTP options and sending an OTP through one of them.
 */
package otp

import ph.dranerex.tallano.otp.model.presentation.OtpOption
import app.auth.session.AuthOtpSession

interface OtpUseCase {
    suspend fun getTwoFactorAuthMethods(accountId: String): List<OtpOption>
    suspend fun sendOtp(accountId: String, otpOption: OtpOption): AuthOtpSession
}
