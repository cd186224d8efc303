/*
 * A vertical LinearLayout holding one TextInputLayout that wraps one TextInputEditText, both full
 * width; the setters forward to the layout's hint and to the edit text's text.
 */
package app.forms

import android.content.Context
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * A free-text answer: a Material text field whose hint is the answer's label.
 */
open class TextInputField(context: Context) : LinearLayout(context) {

    private val inputLayout = TextInputLayout(context)
    protected val editText = TextInputEditText(inputLayout.context)

    init {
        orientation = VERTICAL
        inputLayout.addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(inputLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setHint(hint: String?) {
        inputLayout.hint = hint
    }

    fun setText(text: String?) {
        editText.setText(text)
    }

    fun setOnTextChangedListener(listener: (String) -> Unit) {
        // Each call adds another watcher rather than replacing the last one; the listener gets the
        // whole text after each change, or an empty string instead of null.
        editText.doAfterTextChanged { listener(it?.toString().orEmpty()) }
    }
}
