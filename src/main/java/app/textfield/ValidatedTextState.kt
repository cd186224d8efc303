/*
 * Keeps a field's text and flags in Compose state so composables reading them recompose on change;
 * isValid reruns the validator on the current text at every read.
 */
package app.textfield

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

/**
 * Holds text, touched, focused and error flags, and validates the text
 */
open class ValidatedTextState(
    /** Validation predicate */
    private val validator: (String) -> Boolean = { true },
    private val errorFor: (String) -> String = { "" }
) {
    var text by mutableStateOf("")
    private val touched   = mutableStateOf(false)
    private val focused   = mutableStateOf(false)
    var showError by mutableStateOf(false)
    fun setFocused(focused: Boolean) { this.focused.value = focused }
    fun setTouched(touched: Boolean) { this.touched.value = touched }
    open val isValid: Boolean get() = validator(text)
    // Only gaining focus sets touched; nothing here clears it afterwards.
    fun onFocusChanged(focused: Boolean) {
        setFocused(focused)
        if (focused) setTouched(true)
    }
}
