/*
 * Runs the logout sequence for the main screen and reports progress as UiState values the activity
 * observes. Loading is set first, then the audit, the repository logout and the logout handler run
 * in that order, and OnLoggedOut is set last.
 */
package ph.dranerex.tallano.dsm.impl.main

import audit.AuditLogger
import app.location.LocationCancellationException
import auth.repository.AuthRepository
import app.auth.Logouter
import app.injection.UiState
import viewmodel.BaseViewModel

class DsmMainViewModel(
    private val authRepository: AuthRepository,
    private val auditRepository: AuditLogger,
    private val logoutHandler: Logouter
) : BaseViewModel<UiState>() {

    /**
     * A throw skips the remaining steps and OnLoggedOut. A LocationCancellationException becomes
     * MockLocationError carrying its errorMessage, and anything else becomes ErrorState. Both go
     * out through emit rather than setState.
     */
    fun logout() {
        execute(
            onExecute = {
                setState { UiState.UiStateLoading }
                auditRepository.auditLogout()
                authRepository.logout()
                logoutHandler.logoutSuspend()
                setState { AuthEvent.OnLoggedOut }
            },
            onError = { throwable, _ ->
                val error = when (throwable) {
                    is LocationCancellationException -> AuthEvent.MockLocationError(throwable.errorMessage)
                    else -> UiState.ErrorState(
                        exception = throwable
                    )
                }
                emit(error)
            }
        )
    }
}
