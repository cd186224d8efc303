package app.auth.session

import java.time.LocalDateTime

/**
 * Stores the metadata for an OTP authentication session.
 *
 * @param expiration time at which the session expires.
 */
data class AuthOtpSession(
    val expiration: LocalDateTime
)
