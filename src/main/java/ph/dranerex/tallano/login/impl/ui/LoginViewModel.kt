/*
 * Runs the login screen's flows as Orbit intents. Each public flow posts a loading side effect,
 * does its work, clears loading, then posts one LoginState. Its failure branch clears loading and
 * maps the error to a LoginState. logIn and doLastStepLogin both pass their AuthResult to
 * loginResultSideEffect, which picks the next screen state. Successful logins log analytics and an
 * audit entry through recordLoginSuccess, and enqueue FCM token work before the AUP
 * acknowledgement is checked.
 */
package ph.dranerex.tallano.login.impl.ui

import androidx.lifecycle.ViewModel
import app.auth.session.AuthResult
import app.coroutines2.SuspendBooleanFunction
import app.location.LocationCancellationException
import app.result.FailedResult
import app.result.SuccessResult
import app.ui.util.runIntent
import audit.AuditLogger
import auth.repository.AuthRepository
import events.EventSink
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import ph.dranerex.tallano.auth.AuthPreferences
import ph.dranerex.tallano.exceptions.ForbiddenError
import ph.dranerex.tallano.exceptions.ServerError
import ph.dranerex.tallano.exceptions.UnauthorizedError
import ph.dranerex.tallano.exceptions.UnprocessableEntityError
import ph.dranerex.tallano.firebase.worker.FcmWorkerUtil
import ph.dranerex.tallano.login.impl.analytics.LoginAnalyticsEvent.Param
import ph.dranerex.tallano.login.impl.analytics.LoginStatus

internal class LoginViewModel(
    private val analytics: EventSink,
    private val authStore: AuthPreferences,
    private val aupContract: SuspendBooleanFunction,
    private val authRepository: AuthRepository,
    private val auditRepository: AuditLogger,
    private val fcmWorkerUtil: FcmWorkerUtil,
) : ViewModel(), ContainerHost<LoginUiHelper, LoginState> {

    /**
     * The container starts from a fresh LoginUiHelper. All methods shown only post LoginState side
     * effects and never reduce the container's state.
     */
    override val container = container<LoginUiHelper, LoginState>(LoginUiHelper())

    fun areCredentialsFilled(
        username: String,
        password: String
    ): Boolean {
        // Only emptiness is checked, so whitespace counts as filled: username " " with password
        // "x" returns true.
        return username.isNotEmpty() && password.isNotEmpty()
    }

    /**
     * Runs the same success steps as the AuthResult.Success branch, but emits OnAupAcknowledged
     * instead of OnLoggedIn when the AUP has been acknowledged.
     */
    fun navigateToAupOrDashboard() = runIntent({
        postSideEffect(
            LoginState.OnLoading(isLoading = true)
        )

        // set analytics data
        val username = authStore.userId ?: ""

        recordLoginSuccess(username)

        // Token work is enqueued before the AUP check, so it is already scheduled if aupContract
        // later fails.
        fcmWorkerUtil.enqueueTokenWork()

        // check whether user has acknowledged AUP or not
        val hasAupAcknowledged = aupContract()
        // navigate to AUP screen or dashboard
        val state = if (hasAupAcknowledged) {
            LoginState.OnAupAcknowledged
        } else {
            LoginState.OnAupNotAcknowledged
        }

        // Loading is cleared before the navigation state is posted, so the screen stops loading
        // before it navigates.
        postSideEffect(
            LoginState.OnLoading(isLoading = false)
        )
        postSideEffect(state)
    }, { error ->
        // hide loading bar
        postSideEffect(
            LoginState.OnLoading(isLoading = false)
        )
        postSideEffect(LoginState.OnError(error))
    })

    /**
     * Every failure is logged to analytics with the username as entered. The error is then mapped
     * to a screen state.
     */
    fun logIn(username: String, password: String) = runIntent({
        postSideEffect(LoginState.OnLoading(isLoading = true))

        val result = authRepository.authenticate(username, password)
        val state = loginResultSideEffect(result, username)
        postSideEffect(LoginState.OnLoading(isLoading = false))
        postSideEffect(state)
    }, { error ->
        // hide loading bar
        postSideEffect(
            LoginState.OnLoading(isLoading = false)
        )
        analytics.handleEvent(
            FailedResult(
                param = Param(
                    status = LoginStatus.FAILED,
                    username = username
                )
            )
        )
        // Only the listed error codes get dedicated states carrying the server message. Any other
        // code, or any other error type, falls through to OnError. For example, an
        // UnauthorizedError with code ATH40101 becomes OnInvalidCredentials, while the same type
        // with any other code becomes OnError.
        postSideEffect(
            when (error) {
                is ForbiddenError -> when (error.error.code) {
                    "ATH40306", "ATH40307" -> {
                        LoginState.OnLoginFailedError(error.error.message!!)
                    }
                    else -> LoginState.OnError(error)
                }
                is UnauthorizedError -> when (error.error.code) {
                    "ATH40101" -> {
                        LoginState.OnInvalidCredentials(error.error.message!!)
                    }
                    else -> LoginState.OnError(error)
                }
                is UnprocessableEntityError -> when (error.error.code) {
                    "ATH42204",
                    "ATH42207" -> {
                        LoginState.OnLoginFailedError(error.error.message!!)
                    }
                    else -> LoginState.OnError(error)
                }
                is ServerError -> when (error.error.code) {
                    "ATH50001" -> {
                        // In this first step, ServerError ATH50001 is reported as an OTP failure.
                        LoginState.OnOtpFailedError(error.error.message)
                    }
                    else -> LoginState.OnError(error)
                }
                is LocationCancellationException -> {
                    // Location cancellation carries its own errorMessage instead of a server error
                    // body.
                    LoginState.OnLoginFailedError(error.errorMessage)
                }
                else -> LoginState.OnError(error)
            }
        )
    })

    /**
     * Submits only the session id. The username is used just for analytics, both here and on
     * success. The error mapping is narrower than logIn's: only ForbiddenError ATH40305 and
     * location cancellation get dedicated states.
     */
    fun doLastStepLogin(sessionId: String, username: String) = runIntent({
        postSideEffect(LoginState.OnLoading(isLoading = true))

        val result = authRepository.submitLastStep(sessionId)
        val state = loginResultSideEffect(result, username)
        postSideEffect(LoginState.OnLoading(isLoading = false))
        postSideEffect(state)
    }, { error ->
        // hide loading bar
        postSideEffect(
            LoginState.OnLoading(isLoading = false)
        )
        analytics.handleEvent(
            FailedResult(
                param = Param(
                    status = LoginStatus.FAILED,
                    username = username
                )
            )
        )
        postSideEffect(
            when (error) {
                is ForbiddenError -> when (error.error.code) {
                    "ATH40305" -> {
                        LoginState.OnOtpFailedError(message = error.error.message)
                    }
                    else -> LoginState.OnError(error)
                }
                is LocationCancellationException -> {
                    LoginState.OnLoginFailedError(error.errorMessage)
                }
                else -> LoginState.OnError(error)
            }
        )
    })

    /**
     * Maps every AuthResult case to a state. Only Success runs the analytics, audit and FCM steps
     * and the AUP check. A two-factor result returns OnTwoFactorOtpRequired with the session id
     * and timeout.
     */
    private suspend fun loginResultSideEffect(
        result: AuthResult,
        username: String
    ): LoginState = when (result) {
        is AuthResult.TwoFactorAuthRequired -> LoginState.OnTwoFactorOtpRequired(
            sessionId = result.sessionId,
            sessionTimeout = result.sessionTimeout
        )

        is AuthResult.Success -> {
            // send audit log for login success
            recordLoginSuccess(username)

            fcmWorkerUtil.enqueueTokenWork()

            // next process is check the AUP
            val hasAupAcknowledged = aupContract()

            if (hasAupAcknowledged) {
                // An acknowledged AUP yields OnLoggedIn. Otherwise the result is
                // OnAupNotAcknowledged.
                LoginState.OnLoggedIn
            } else {
                LoginState.OnAupNotAcknowledged
            }
        }

        is AuthResult.SuccessWithPendingActions -> {
            // Pending actions are passed through without recording success, enqueuing token work
            // or checking the AUP.
            LoginState.OnLoggedInWithPendingActions(pendingActions = result.pendingActions)
        }

        is AuthResult.InvalidAccountType -> LoginState.OnInvalidAccountType
    }

    /**
     * The success analytics event is sent first. The login audit entry follows.
     */
    private suspend fun recordLoginSuccess(username: String) {
        analytics.handleEvent(
            SuccessResult(
                param = Param(
                    status = LoginStatus.SUCCESS,
                    username = username
                )
            )
        )
        auditRepository.auditLogin()
    }

    companion object
}
