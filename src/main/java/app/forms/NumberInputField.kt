package app.forms

import android.content.Context
import android.text.InputType

/**
 * A numeric answer: the text field with a number keyboard.
 */
class NumberInputField(context: Context) : TextInputField(context) {

    init {
        editText.inputType = InputType.TYPE_CLASS_NUMBER
    }
}
