/*
 * Implements OtpUseCase over AuthRepository: fetched two-factor methods are mapped to presentation
 * OtpOptions, and a chosen OtpOption is translated back to a TwoFactorAuthMethod before requesting
 * an OTP session.
 */
package otp

import auth.repository.AuthRepository
import otp.mapper.toOtpOptions
import ph.dranerex.tallano.auth.model.TwoFactorAuthMethod
import ph.dranerex.tallano.otp.model.presentation.OtpOption
import app.auth.session.AuthOtpSession

class OtpRepositoryImpl(
    private val authRepository: AuthRepository
) : OtpUseCase {

    override suspend fun getTwoFactorAuthMethods(accountId: String): List<OtpOption> {
        return authRepository.getTwoFactorAuthMethods(accountId).toOtpOptions()
    }

    override suspend fun sendOtp(accountId: String, otpOption: OtpOption): AuthOtpSession {
        // With no else branch, every OtpOption subtype needs its own case here.
        val authOtpMethod = when (otpOption) {
            is OtpOption.Sms -> TwoFactorAuthMethod.SMS
            is OtpOption.Email -> TwoFactorAuthMethod.EMAIL
        }
        return authRepository.sendOtp(accountId, authOtpMethod)
    }
}
