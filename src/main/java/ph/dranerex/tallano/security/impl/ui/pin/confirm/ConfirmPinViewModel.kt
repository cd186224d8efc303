/*
 * Confirms a six-digit PIN entered on a keypad against args.pinCode. Digits collect in pinBuffer
 * and are mirrored into pinCode. At six digits, a match renominates the PIN through the
 * repository, promotes pending tokens and marks the state confirmed, while a mismatch or thrown
 * error goes into error. Buffer and pinCode must stay in step, because deletion indexes the buffer
 * by pinCode's length.
 */
package ph.dranerex.tallano.security.impl.ui.pin.confirm

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import keypad.KeypadKey
import ph.dranerex.tallano.auth.AuthPreferences
import ph.dranerex.tallano.exceptions.ServerError
import ph.dranerex.tallano.exceptions.UnprocessableEntityError
import pin.PinRepository
import viewmodel.BaseViewModel

class ConfirmPinViewModel @AssistedInject constructor(
    private val authStore: AuthPreferences,
    private val repository: PinRepository,
    @Assisted private val args: ConfirmPinArgument
) : BaseViewModel<ConfirmPinUiState>(
    initialValue = ConfirmPinUiState()
) {

    @AssistedFactory
    interface Factory {
        fun create(args: ConfirmPinArgument): ConfirmPinViewModel
    }

    companion object

    // PIN codes are six digits long
    private val pinBuffer = StringBuilder(6)

    private fun onClear() {
        launch {
            pinBuffer.clear()
            updateState { ConfirmPinUiState() }
        }
    }

    /**
     * Ignores input once six digits are held and otherwise appends. For example, with 12345 held,
     * digit 6 gives 123456 and triggers the comparison.
     */
    private fun onInput(input: String) {
        // Renomination runs before token promotion, so a failure skips promotion. onError maps two
        // specific server codes to ApiError with the server's message and everything else to
        // GenericError.
        stateScope().launchWithState<ConfirmPinUiState>(
            onSuccess = {
                if (pinCode.length >= 6) return@launchWithState

                val pin = pinBuffer.append(input).toString()
                setState { copy(pinCode = pin) }

                // Wait until the full PIN has been entered
                if (pin.length < 6) return@launchWithState

                if (pin != args.pinCode) {
                    // The six mismatched digits stay in place, so further input is ignored until a
                    // delete or clear.
                    setState { copy(error = ConfirmPinResult.DoesNotMatch) }
                    return@launchWithState
                }

                setState { copy(isLoading = true) }


                repository.renominatePin(pin)

                authStore.promotePendingTokens()

                setState { copy(isLoading = false, isConfirmed = true) }
            },
            onError = { exception, _ ->
                val result = when (exception) {
                    is UnprocessableEntityError -> when (exception.error.code) {
                        "ATH42206" -> ConfirmPinResult.ApiError(exception.error.message!!)
                        else -> ConfirmPinResult.GenericError(exception)
                    }

                    is ServerError -> when (exception.error.code) {
                        "ATH50000" -> ConfirmPinResult.ApiError(exception.error.message!!)
                        else -> ConfirmPinResult.GenericError(exception)
                    }

                    else -> ConfirmPinResult.GenericError(exception)
                }
                setState { copy(isLoading = false, error = result) }
            }
        )
    }

    /**
     * Drops the last digit: for 123 it removes index 2, leaving 12. It does nothing when the PIN
     * is empty.
     */
    private fun onDelete() {
        stateScope().launchWithState<ConfirmPinUiState> {
            if (pinCode.isNotEmpty()) {
                val i = pinCode.length - 1
                val pin = pinBuffer.deleteCharAt(i).toString()
                setState { copy(pinCode = pin) }
            }
        }
    }

    /**
     * Clears only the error and keeps the entered digits.
     */
    private fun onDismissDialog() {
        stateScope().launchWithState<ConfirmPinUiState> {
            updateState { copy(error = null) }
        }
    }

    /**
     * Clear deletes one digit, Decimal resets everything and Enter dismisses the error dialog.
     */
    fun onEvent(event: KeypadKey) {
        when (event) {
            is KeypadKey.DigitInput -> onInput(event.digit)
            is KeypadKey.Clear -> onDelete()
            is KeypadKey.Decimal -> onClear()
            is KeypadKey.Enter -> onDismissDialog()
        }
    }

}
