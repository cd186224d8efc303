package app.ui.validation

import com.google.android.material.textfield.TextInputLayout
import ph.dranerex.tallano.R

/**
 * Validates the text of a required input field: blank text is an input error (shown on
 * [inputLayout] when asked, and reported to [onInputHasError]); other text clears the error and
 * is passed to [onValidInput].
 */
class TextInputValidator(
    private val inputLayout: TextInputLayout,
    private val onValidInput: (String) -> Unit,
    private val onInputHasError: () -> Unit = {},
) {

    fun validate(text: CharSequence) = validate(text, true)

    fun validate(text: CharSequence, showError: Boolean) {
        if (text.isBlank()) {
            if (showError) inputLayout.error = inputLayout.context.getString(R.string.fieldRequired)
            onInputHasError()
        } else {
            inputLayout.error = null
            onValidInput(text.toString())
        }
    }
}
