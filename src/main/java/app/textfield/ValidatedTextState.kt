package app.textfield

import androidx.compose.runtime.mutableStateOf

/**
 * Holds text, touched, focused and error flags, and validates the text
 */
open class ValidatedTextState(
    /** Validation predicate */
    private val validator: (String) -> Boolean = { true },
    private val errorFor: (String) -> String = { "" }
) {
    // Compose state, so composables that read these values recompose when they change.
    private val text   = mutableStateOf("")
    private val touched   = mutableStateOf(false)
    private val focused   = mutableStateOf(false)
    private val showError   = mutableStateOf(false)
    fun setFocused(focused: Boolean) { this.focused.value = focused }
    fun setTouched(touched: Boolean) { this.touched.value = touched }
    fun getText(): String { return text.value }
    fun setText(value: String) { this.text.value = value }
    // Open so subclasses can override; the default validator accepts every text.
    open fun isValid(): Boolean { return validator(getText()) }
    fun onFocusChanged(focused: Boolean) {
        setFocused(focused)
        // Touched is only set on gaining focus, and losing focus never clears it.
        if (focused) setTouched(true)
    }
}
