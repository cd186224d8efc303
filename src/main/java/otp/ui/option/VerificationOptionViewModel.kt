/*
 * Backs the verification-option screen with an Orbit container that holds
 * VerificationOptionUiState and emits no side effects. On creation it loads the available methods
 * for args.sessionId into contentState, and after that the UI drives everything through
 * handleEvent. Sending a code moves twoFactorState through SendingOtp to OtpSent, SessionExpired
 * or Error, and OnErrorShown resets it. Failures are logged, then mapped by error type and code
 * either to server messages or to the raw exception.
 */
package otp.ui.option

import androidx.lifecycle.ViewModel
import app.ui.util.runIntent
import otp.OtpUseCase
import ph.dranerex.tallano.exceptions.ForbiddenError
import ph.dranerex.tallano.exceptions.NotFoundError
import ph.dranerex.tallano.exceptions.ServerError
import ph.dranerex.tallano.exceptions.UnprocessableEntityError
import ph.dranerex.tallano.otp.model.presentation.OtpOption
import ph.dranerex.tallano.otp.model.presentation.OtpSession
import ph.dranerex.tallano.otp.ui.option.VerificationOptionArgument
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

internal class VerificationOptionViewModel(
    private val repository: OtpUseCase,
    private val args: VerificationOptionArgument,
) : ContainerHost<VerificationOptionUiState, Nothing>, ViewModel() {

    // The methods are loaded as soon as the container is created
    override val container: Container<VerificationOptionUiState, Nothing> =
        container(VerificationOptionUiState()) { fetchTwoFactorAuthMethods() }

    /**
     * The first lambda does the send, and the second receives any exception it throws and writes
     * it into twoFactorState.
     */
    private fun sendOtp(option: OtpOption) = runIntent({
        // SendingOtp is set before the repository call so the UI can show progress while the
        // request runs.
        reduce { state.copy(twoFactorState = OtpSendState.SendingOtp) }

        val session = repository.sendOtp(args.sessionId, option)

        // The session keeps the chosen option, the expiration from the response, and the timeout
        // from the screen arguments rather than from the server.
        reduce {
            state.copy(
                twoFactorState = OtpSendState.OtpSent(
                    OtpSession(option, session.expiration, args.sessionTimeout)
                )
            )
        }
    }, { e ->
        Timber.e(e)

        reduce {
            // Only one code for each error type yields a message-based state: a ForbiddenError
            // with code ATH40303 becomes SessionExpired, and the same error with any other code
            // falls back to Error(cause = e).
            state.copy(
                twoFactorState = when (e) {
                    is ForbiddenError -> when (e.error.code) {
                        "ATH40303" -> {
                            OtpSendState.SessionExpired(errorMessage = e.error.message!!)
                        }
                        else -> {
                            OtpSendState.Error(cause = e)
                        }
                    }
                    is NotFoundError -> when (e.error.code) {
                        "ATH40402" -> {
                            OtpSendState.Error(message = e.error.message)
                        }
                        else -> {
                            OtpSendState.Error(cause = e)
                        }
                    }
                    is UnprocessableEntityError -> when ((e.error.code)) {
                        "ATH42204" -> {
                            OtpSendState.Error(message = e.error.message)
                        }
                        else -> {
                            OtpSendState.Error(cause = e)
                        }
                    }
                    is ServerError -> when ((e.error.code)) {
                        "ATH50001" -> {
                            OtpSendState.Error(message = e.error.message)
                        }
                        else -> {
                            OtpSendState.Error(cause = e)
                        }
                    }
                    else -> OtpSendState.Error(cause = e)
                }
            )
        }
    })

    /**
     * Returns twoFactorState to Uninitialized after the UI reports the error as shown, and leaves
     * contentState untouched.
     */
    private fun onErrorShown() = intent {
        reduce { state.copy(twoFactorState = OtpSendState.Uninitialized) }
    }

    /**
     * Runs when the container is created and again on OnRetry, each time restarting from
     * LoadingState.
     */
    private fun fetchTwoFactorAuthMethods() = runIntent({
        reduce { state.copy(contentState = ContentState.LoadingState) }

        val method = repository.getTwoFactorAuthMethods(args.sessionId)

        reduce { state.copy(contentState = ContentState.SuccessState(method)) }
    }, { e ->
        Timber.e(e)

        // An expired session goes to twoFactorState rather than contentState, so it is reported
        // the same way as when sending an OTP.
        when (e) {
            is ForbiddenError -> {
                // Code ATH40303 changes only twoFactorState, so contentState stays at the
                // LoadingState set when this intent began.
                reduce {
                    when (e.error.code) {
                        "ATH40303" -> {
                            state.copy(
                                twoFactorState = OtpSendState.SessionExpired(errorMessage = e.error.message!!)
                            )
                        }
                        else -> {
                            state.copy(contentState = ContentState.ErrorState(cause = e))
                        }
                    }
                }
            }
            is UnprocessableEntityError -> {
                // Unlike sendOtp, NotFoundError and ServerError get no special codes here and fall
                // through to the generic ErrorState.
                reduce {
                    state.copy(
                        contentState = when ((e.error.code)) {
                            "ATH42204" -> {
                                ContentState.ErrorState(message = e.error.message)
                            }
                            else -> {
                                ContentState.ErrorState(cause = e)
                            }
                        }
                    )
                }
            }
            else -> {
                reduce { state.copy(contentState = ContentState.ErrorState(cause = e)) }
            }
        }
    })

    /**
     * The when has no else branch, so each new event type must be handled here for this to
     * compile.
     */
    fun handleEvent(event: OtpOptionEvent) = when (event) {
        is OtpOptionEvent.OnOptionSelected -> sendOtp(event.option)
        is OtpOptionEvent.OnRetry -> fetchTwoFactorAuthMethods()
        is OtpOptionEvent.OnErrorShown -> onErrorShown()
    }

    /**
     * Builds the ViewModel for the given arguments, and the implementation must supply the
     * OtpUseCase.
     */
    interface ViewModelFactory {
        fun create(arguments: VerificationOptionArgument): VerificationOptionViewModel
    }
}
