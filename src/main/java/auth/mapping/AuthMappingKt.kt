/*
 * Converts auth API responses into session and presentation models. Names are matched against enum
 * entries, and entries that match nothing are dropped rather than failing the whole list.
 */
package auth.mapping

import app.auth.session.AuthOtpSession
import app.auth.session.TwoFactorAuthInfo
import ph.dranerex.tallano.auth.model.TwoFactorAuthMethod
import ph.dranerex.tallano.auth.model.api.response.SendOtpResponse
import ph.dranerex.tallano.auth.model.api.response.TwoFactorMethodResponse
import ph.dranerex.tallano.auth.model.presentation.AuthenticationPendingActions

/**
 * Matching is an exact comparison with enum names, so a differently cased identifier is dropped.
 * Duplicate identifiers give duplicate destinations.
 */
internal fun List<String>.toPendingActions(): List<AuthenticationPendingActions.Destination> = mapNotNull { identifier ->
    AuthenticationPendingActions.Destination.entries.firstOrNull { it.name == identifier }
}

internal fun SendOtpResponse.toOtpInfo(): AuthOtpSession = AuthOtpSession(expiration = expiration)

/**
 * Methods whose type fromName cannot resolve are skipped, so one unknown method never discards the
 * rest.
 */
internal fun List<TwoFactorMethodResponse.Method>.toTwoFactorMethods(): List<TwoFactorAuthInfo> = mapNotNull {
    val method = TwoFactorAuthMethod.fromName(it.type) ?: return@mapNotNull null
    TwoFactorAuthInfo(method, it.recipient)
}
