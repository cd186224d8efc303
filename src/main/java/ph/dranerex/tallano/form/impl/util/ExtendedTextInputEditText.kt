/*
 * Keeps its own record of every TextWatcher passed to it, so clearTextChangedListeners can detach
 * them all at once. Adding records the watcher before handing it to the superclass; removing drops
 * one recorded entry and always calls the superclass.
 */
package ph.dranerex.tallano.form.impl.util

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.R
import com.google.android.material.textfield.TextInputEditText
import java.util.ArrayList

class ExtendedTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    /**
     * Null until the first add and again after clearing; a watcher added twice appears twice.
     */
    private var textWatchers: ArrayList<TextWatcher>? = null

    fun clearTextChangedListeners() {
        textWatchers?.forEach {
            super.removeTextChangedListener(it)
        }
        textWatchers?.clear()
        textWatchers = null
    }

    override fun addTextChangedListener(watcher: TextWatcher) {
        if (textWatchers == null) textWatchers = arrayListOf()
        textWatchers?.add(watcher)
        super.addTextChangedListener(watcher)
    }

    override fun removeTextChangedListener(watcher: TextWatcher) {
        if (textWatchers?.isNotEmpty() == true) {
            // indexOf finds only the first match, so each removal drops one duplicate.
            val index = textWatchers?.indexOf(watcher)
            if (index != null && index != -1) {
                textWatchers?.removeAt(index)
            }
        }
        // Runs even for watchers that were never recorded.
        super.removeTextChangedListener(watcher)
    }

    // Falls back to the end of the current text when the requested index is out of range.
    override fun setSelection(index: Int) {
        try {
            super.setSelection(index)
        } catch (exception: IndexOutOfBoundsException) {
            super.setSelection(text?.length ?: 0)
        }
    }
}
