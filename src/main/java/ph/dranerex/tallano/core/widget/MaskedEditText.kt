/*
 * Text input field that attaches a ThousandSeparatorWatcher to itself during construction and
 * returns the watcher's comma-stripped text from getRawText.
 */
package ph.dranerex.tallano.core.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import formatting.ThousandSeparatorWatcher

class MaskedEditText(context: Context, attrs: AttributeSet?) :
    TextInputEditText(context, attrs) {

    /**
     * The lazy holds exactly one watcher, so the watcher added in init is the same one that
     * getRawText reads.
     */
    private val maskWatcherLazy = lazy {
        createMaskWatcher(this)
    }

    init {
        installMaskWatcher()
    }

    fun getRawText(): String {
        return getMaskTextWatcher().stripCommas()
    }

    private fun installMaskWatcher() {
        addTextChangedListener(getMaskTextWatcher())
    }

    private fun getMaskTextWatcher(): ThousandSeparatorWatcher {
        return maskWatcherLazy.value
    }

    private companion object {

        fun createMaskWatcher(multiFormatTextField: MaskedEditText): ThousandSeparatorWatcher {
            return ThousandSeparatorWatcher(multiFormatTextField)
        }
    }
}
