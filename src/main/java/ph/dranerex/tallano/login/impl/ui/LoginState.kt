/*
 * Sealed set of states a login flow can emit: loading, a two-factor OTP step with a session id and
 * timeout, several kinds of failure, Aup acknowledgement outcomes, and logged in with or without
 * pending actions.
 */
package ph.dranerex.tallano.login.impl.ui

import java.time.LocalDateTime
import ph.dranerex.tallano.auth.model.presentation.AuthenticationPendingActions

internal sealed interface LoginState {
    data class OnLoading(val isLoading: Boolean = true) : LoginState

    data class OnTwoFactorOtpRequired(val sessionId: String, val sessionTimeout: LocalDateTime) : LoginState

    data class OnLoginFailedError(val message: String) : LoginState

    /**
     * Unlike the other failures, this one carries the throwable itself, which may be null.
     */
    data class OnError(val error: Throwable?) : LoginState

    data class OnOtpFailedError(val message: String?) : LoginState

    data class OnInvalidCredentials(val message: String) : LoginState

    data object OnInvalidAccountType : LoginState

    data object OnAupAcknowledged : LoginState

    data object OnAupNotAcknowledged : LoginState

    data object OnLoggedIn : LoginState

    data class OnLoggedInWithPendingActions(val pendingActions: AuthenticationPendingActions) : LoginState
}
