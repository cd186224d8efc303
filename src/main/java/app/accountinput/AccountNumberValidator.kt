/*
 * Checks typed account numbers. Each call strips spaces and requires the length to be in the
 * allowed list and the regex to match. A valid number goes to the valid callback. An invalid one
 * goes to the invalid callback, and the layout's error text is set 500 ms later.
 */
package app.accountinput

import android.view.View
import com.google.android.material.textfield.TextInputLayout

class AccountNumberValidator(
    private val layout: TextInputLayout?,
    private val onValidAccountNumber: (String) -> Unit,
    private val onInvalidAccountNumber: () -> Unit,
) {
    companion object {
        private val whitespace = Regex(pattern = "[ ]")

        private fun showError(validator: AccountNumberValidator) {
            val layout = validator.layout
            layout?.run {
                error = context?.getString(R.string.error_accountNumber)
            }
        }
    }

    // Kept as a single Runnable so the pending post can be removed again
    private val clearErrorRunnable: Runnable = Runnable {
        // Sets the layout's error text. It runs 500 ms after an invalid check unless a later
        // validate call removes it first.
        showError(validator = this)
    }

    private fun postClearError(view: View?, runnable: Runnable) {
        view?.postDelayed(runnable, /* delayMillis = */ 500L)
    }

    fun validate(
        value: CharSequence,
        validLengths: List<Int>,
        pattern: Regex?,
        clearError: Boolean = true,
    ) {
        with(layout) {
            // Cancelling the pending post stops an earlier invalid result from showing its error
            // after the input has changed.
            this?.removeCallbacks(clearErrorRunnable)
            if (clearError) {
                this?.error = null
            }
        }

        // Blank input returns without calling either callback.
        if (value.isBlank()) {
            return
        }

        // Only space characters are removed, so "12 34" becomes "1234" but tabs stay.
        val input = value.replace(regex = whitespace, replacement = "")

        // A null pattern always counts as invalid.
        if (input.length !in validLengths || pattern == null || !pattern.matches(input)) {
            postClearError(view = layout, runnable = clearErrorRunnable)
            onInvalidAccountNumber()
            return
        }

        // The original value, with its spaces, is passed on rather than the stripped input.
        onValidAccountNumber(value.toString())
    }
}
