package app.auth.session

import java.time.LocalDateTime
import ph.dranerex.tallano.auth.model.presentation.AuthenticationPendingActions

/**
 * Possible outcomes of an authentication attempt.
 */
sealed interface AuthResult {
    /**
     * A 2FA challenge is required.
     */
    data class TwoFactorAuthRequired(
        val sessionId: String,
        val sessionTimeout: LocalDateTime
    ) : AuthResult

    /**
     * The user successfully logged in, but there are pending actions required.
     */
    data class SuccessWithPendingActions(
        val pendingActions: AuthenticationPendingActions
    ) : AuthResult

    /**
     * Simple success with no further steps.
     */
    data object Success : AuthResult

    /**
     * Indicates the user's account type is not a usable one.
     */
    data object InvalidAccountType : AuthResult
}
