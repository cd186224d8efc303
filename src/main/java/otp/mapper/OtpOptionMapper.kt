/*
 * Turns two-factor auth entries into OTP choices for SMS and email, and drops entries with any
 * other method.
 */
package otp.mapper

import app.auth.session.TwoFactorAuthInfo
import ph.dranerex.tallano.auth.model.TwoFactorAuthMethod
import ph.dranerex.tallano.otp.model.presentation.OtpOption

/**
 * A null recipient becomes an empty string; it does not remove the option.
 */
fun List<TwoFactorAuthInfo>.toOtpOptions(): List<OtpOption> = mapNotNull { item ->
    val method = TwoFactorAuthMethod.entries.firstOrNull { it == item.method }
    when (method) {
        TwoFactorAuthMethod.SMS -> OtpOption.Sms(recipient = item.recipient ?: "")
        TwoFactorAuthMethod.EMAIL -> OtpOption.Email(recipient = item.recipient ?: "")
        else -> null
    }
}
