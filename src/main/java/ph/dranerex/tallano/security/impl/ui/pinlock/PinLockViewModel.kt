/*
 * Drives a six-digit PIN unlock screen: keypad events enter through onEvent and go to handlers
 * that edit a shared StringBuilder buffer and copy it into the UI state's pinCode. Entering the
 * sixth digit sends the PIN to the repository to unlock. Success lowers the auth loading flag,
 * enqueues token work and emits OnValidPin, while failures are mapped by error code to
 * PinLockState dialogs, some of which log the user out first. Forgetting the PIN deletes it and
 * logs out, and the offline-token check logs out only when no token exists.
 */
package ph.dranerex.tallano.security.impl.ui.pinlock

import auth.repository.AuthRepository
import keypad.KeypadKey
import lock.LockDurationParser
import logging.Logger
import app.auth.Logouter
import ph.dranerex.tallano.exceptions.ForbiddenError
import ph.dranerex.tallano.exceptions.UnauthorizedError
import ph.dranerex.tallano.firebase.worker.FcmWorkerUtil
import pin.PinRepository
import app.session.SessionStore
import viewmodel.BaseViewModel

class PinLockViewModel(
    private val authRepository: AuthRepository,
    private val pinRepository: PinRepository,
    private val fcmWorkerUtil: FcmWorkerUtil,
    userSessionRepository: SessionStore,
    private val logoutHandler: Logouter
) : BaseViewModel<PinLockUiState>(PinLockUiState(userSessionRepository.getFirstName())) {

    init {
        // The loading flag is raised on construction and lowered only after a successful unlock in
        // onInput.
        authRepository.setLoading(true)
    }

    private fun checkOfflineTokenValidity() {
        launch {
            // Nothing to do while an offline token is still present
            if (authRepository.isOfflineTokenExist()) return@launch

            // With no offline token left, the session is ended before the screen is told to route
            // to re-login.
            logoutHandler.logoutSuspend()

            setState {
                copy(
                    isInteractionDisabled = false,
                    pinLockUiAction = PinLockAction.OnMustReLogin
                )
            }
        }
    }

    /**
     * Holds the typed digits and is the source of pinCode: onInput appends, onDelete removes the
     * last character, and only onClear empties it.
     */
    private val inputBuffer: StringBuilder = StringBuilder(MAX_BUFFER_LENGTH)

    private fun onDelete() = intents().onState<PinLockUiState> {
        if (it.pinCode.isNotEmpty()) {
            // Deletes the character at pinCode.length - 1, so "123" becomes "12"; an empty pinCode
            // does nothing.
            val newPin = inputBuffer.deleteAt(it.pinCode.length - 1).toString()

            updateState { it.copy(pinCode = newPin) }
        }
    }

    private fun onDismissDialog() = intents().onState<PinLockUiState> { state ->
        updateState { state.copy(error = null) }
    }

    /**
     * Input is ignored once six characters are present; each accepted digit is appended and
     * published, and only a full buffer triggers the unlock, so with "12345" shown, a "6" yields
     * "123456" and calls unlock.
     */
    private fun onInput(input: String) =
        intents().onStateWithError<PinLockUiState>(
            onRun = {
                if (it.pinCode.length >= MAX_BUFFER_LENGTH) return@onStateWithError

                val newPin = inputBuffer.append(input).toString()

                setState { copy(pinCode = newPin) }

                if (newPin.length < MAX_BUFFER_LENGTH) return@onStateWithError

                setState {
                    // Keys are blocked while unlock runs; both the success path and onError set
                    // the flag back to false.
                    copy(isInteractionDisabled = true)
                }

                pinRepository.unlock(pin = newPin)

                authRepository.setLoading(false)

                fcmWorkerUtil.enqueueTokenWork()

                setState {
                    copy(
                        isInteractionDisabled = false,
                        pinLockUiAction = PinLockAction.OnValidPin
                    )
                }
            },
            onError = { error, _ ->
                Logger.Timber.e(error)

                val newState = when (error) {
                    is UnauthorizedError -> {
                        // ATH40102 shows an invalid-PIN dialog without logging out, ATH40103 logs
                        // out before asking for re-login, and other codes become a generic error.
                        when (error.error.code) {
                            "ATH40102" -> PinLockState.InvalidPin
                            "ATH40103" -> {
                                logoutHandler.logoutSuspend()
                                PinLockState.MustReLogin(error.error.message!!)
                            }

                            else -> PinLockState.GenericError(error)
                        }
                    }

                    is ForbiddenError -> {
                        when (error.error.code) {
                            "ATH40301" -> {
                                logoutHandler.logoutSuspend()
                                PinLockState.SessionExpired(error.error.message!!)
                            }

                            "ATH40312" -> {
                                // No logout for this code; the error's data map is parsed by
                                // LockDurationParser and truncated to an Int duration.
                                PinLockState.TemporarilyLocked(
                                    title = error.error.message!!,
                                    duration = (LockDurationParser(error.error.data as Map<String, Long>).parse() as Number).toInt()
                                )
                            }

                            "ATH40308", "ATH40311", "ATH40313" -> {
                                // Each of these three codes ends the session and requires a fresh
                                // login.
                                logoutHandler.logoutSuspend()
                                PinLockState.MustReLogin(error.error.message!!)
                            }

                            else -> PinLockState.GenericError(error)
                        }
                    }

                    else -> PinLockState.GenericError(error)
                }

                setState {
                    // Re-enables the keys and shows the mapped dialog; the entered pinCode is
                    // kept.
                    copy(isInteractionDisabled = false, error = newState)
                }
            }
        )

    private fun onClear() = intents().onState<PinLockUiState> {
        inputBuffer.clear()

        // Builds a new state carrying only username, so every other field takes the constructor's
        // defaults.
        updateState { PinLockUiState(it.username) }
    }

    /**
     * Deletes the stored PIN, then logs out; here ATH40309 also forces re-login, and non-Forbidden
     * errors are always generic.
     */
    private fun resetPin() = launchWithState(
        onRun = {
            setState {
                copy(isInteractionDisabled = true)
            }

            pinRepository.deletePin()

            logoutHandler.logoutSuspend()

            setState {
                copy(
                    isInteractionDisabled = false,
                    pinLockUiAction = PinLockAction.OnMustReLogin
                )
            }
        },
        onError = { error, _ ->
            Logger.Timber.e(error)

            val newState = if (error is ForbiddenError) {
                when (error.error.code) {
                    "ATH40301" -> {
                        logoutHandler.logoutSuspend()
                        PinLockState.SessionExpired(error.error.message!!)
                    }

                    "ATH40308", "ATH40309" -> {
                        logoutHandler.logoutSuspend()
                        PinLockState.MustReLogin(error.error.message!!)
                    }

                    else -> PinLockState.GenericError(error)
                }
            } else {
                PinLockState.GenericError(error)
            }

            setState {
                copy(
                    isInteractionDisabled = false,
                    error = newState
                )
            }
        }
    )

    companion object {

        // Length of a complete PIN and the buffer's initial capacity.
        private const val MAX_BUFFER_LENGTH = 6
    }

    /**
     * Clear removes one digit, Decimal empties the buffer, and Enter dismisses the error dialog.
     */
    fun onEvent(event: KeypadKey) {
        when (event) {
            is KeypadKey.DigitInput -> onInput(event.digit)
            is KeypadKey.Clear -> onDelete()
            is KeypadKey.Decimal -> onClear()
            is KeypadKey.Enter -> onDismissDialog()
            is OnForgotPin -> resetPin()
            is OnValidateOfflineToken -> checkOfflineTokenValidity()
        }
    }
}
