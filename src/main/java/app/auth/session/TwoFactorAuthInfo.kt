package app.auth.session

import ph.dranerex.tallano.auth.model.TwoFactorAuthMethod

/**
 * Metadata pertaining to a two-factor authentication challenge.
 */
data class TwoFactorAuthInfo(
    val method: TwoFactorAuthMethod,
    val recipient: String?
)
