/*
 * Turns keypad events into a PIN being chosen: typed digits build up in a builder and are copied
 * into NominatePinUiState, along with the requirements the current digits meet. Each added or
 * deleted digit checks the requirements again. Once every PinRequirement entry is met, the PIN
 * goes to the repository and the state is flagged for confirmation. Repository failures become
 * NominateError values on the state, which a dismiss event clears.
 */
package ph.dranerex.tallano.security.impl.ui.pin.nominate

import keypad.KeypadKey
import ph.dranerex.tallano.exceptions.ServerError
import ph.dranerex.tallano.exceptions.UnprocessableEntityError
import pin.PinRepository
import pincheck.PinChecks
import viewmodel.BaseViewModel

class NominatePinViewModel(
    private val repository: PinRepository
) : BaseViewModel<NominatePinUiState>(NominatePinUiState()) {

    /**
     * Typed digits; deletion indexes this builder by the state's pinCode length, so the two must
     * stay the same length.
     */
    private val pinBuilder = StringBuilder(6)
    /**
     * Holds the requirements the current PIN meets; the state gets copies of it, never the list
     * itself.
     */
    private val violatedRules = ArrayList<PinRequirement>(PinRequirement.entries.size)

    // Keeps a rule in the list while the PIN meets it
    @Synchronized
    private fun updateRule(rule: PinRequirement, valid: Boolean) {
        if (valid) {
            if (!violatedRules.contains(rule)) {
                violatedRules.add(rule)
            }
        } else {
            violatedRules.remove(rule)
        }
    }

    /**
     * An empty PIN clears every rule at once; otherwise each rule is checked against the whole
     * PIN, so five digits leave SixDigits out of the result.
     */
    private fun evaluateRules(s: String): List<PinRequirement> {
        if (s.isEmpty()) {
            violatedRules.clear()
            return violatedRules.toList()
        }
        updateRule(PinRequirement.SixDigits, s.length >= 6)
        updateRule(PinRequirement.NonRepeating, !PinChecks.hasRepeatingDigits(s))
        updateRule(PinRequirement.NonSequential, !PinChecks.hasSequentialDigits(s))
        return violatedRules.toList()
    }

    /**
     * Clear deletes one digit, Decimal resets the whole entry and Enter dismisses the error
     * dialog.
     */
    fun onEvent(event: KeypadKey) {
        when (event) {
            is KeypadKey.DigitInput -> onInputPin(event.digit)
            is KeypadKey.Clear -> onDelete()
            is KeypadKey.Decimal -> onClear()
            is KeypadKey.Enter -> onDismissDialog()
            is OnNavigateToConfirmPin -> onNavigateToConfirmPin()
        }
    }

    private fun onDismissDialog() {
        stateScope().launch(NominatePinUiState::class) { uiState ->
            updateState { uiState.copy(error = null) }
        }
    }

    private fun onClear() {
        launchAction {
            pinBuilder.clear()
            updateState { NominatePinUiState() }
        }
    }

    private fun onInputPin(digit: String) {
        stateScope().launchCatching(
            NominatePinUiState::class,
            input@{ uiState ->
                if (uiState.pinCode.length >= 6) {
                    return@input
                }
                pinBuilder.append(digit)
                val pin = pinBuilder.toString()
                val rules = evaluateRules(pin)
                (state as? NominatePinUiState)?.let {
                    setState(it.copy(pinCode = pin, requirements = rules))
                }
                // All rules are met: submit the PIN
                if (rules.size == PinRequirement.entries.size) {
                    (state as? NominatePinUiState)?.let {
                        setState(it.copy(isLoading = true))
                    }
                    // isLoading is set before this call and cleared after it; if the call throws,
                    // the success update is skipped and the handler below runs instead.
                    repository.nominatePin(pin)
                    (state as? NominatePinUiState)?.let {
                        setState(it.copy(shouldConfirmPin = true, isLoading = false))
                    }
                }
            },
            { exception, _ ->
                val error = when (exception) {
                    is UnprocessableEntityError -> {
                        // Only this code on an unprocessable-entity error becomes PinAlreadyUsed
                        // with the server's message; every other case falls back to GenericError.
                        if (exception.error.code == "ATH42206") {
                            NominateError.PinAlreadyUsed(exception.error.message!!)
                        } else {
                            NominateError.GenericError(exception)
                        }
                    }
                    is ServerError -> {
                        if (exception.error.code == "ATH50000") {
                            NominateError.ApiError(exception.error.message!!)
                        } else {
                            NominateError.GenericError(exception)
                        }
                    }
                    else -> {
                        NominateError.GenericError(exception)
                    }
                }
                (state as? NominatePinUiState)?.let {
                    // Clears the isLoading flag that was set before the repository call.
                    setState(it.copy(isLoading = false, error = error))
                }
            }
        )
    }

    private fun onNavigateToConfirmPin() {
        launchAction {
            // Builder, rule list and state are all reset, so returning to this screen starts from
            // an empty PIN.
            pinBuilder.clear()
            violatedRules.clear()
            updateState { NominatePinUiState() }
        }
    }

    private fun onDelete() {
        stateScope().launch(NominatePinUiState::class) { uiState ->
            if (uiState.pinCode.isNotEmpty()) {
                // Drops the last digit, then checks the rules again; deleting the only digit
                // leaves an empty requirement list.
                pinBuilder.deleteCharAt(uiState.pinCode.length - 1)
                val pin = pinBuilder.toString()
                val rules = evaluateRules(pin)
                (state as? NominatePinUiState)?.let {
                    setState(it.copy(pinCode = pin, requirements = rules))
                }
            }
        }
    }

    companion object
}
