// Stand-in for MaskedEditText (ru.egslava:MaskedEditText, package br.com.sapereaude.maskedEditText),
// which the registry does not serve. Written from the caller (a view binding that finds it in a
// layout as an EditText): the layout gives a mask (app:mask, e.g. "+63 ### ### ####") whose
// placeholder character (app:char_representation, '#' by default) each typed character fills in
// turn, the mask's other characters being shown between them as typed.
package br.com.sapereaude.maskedEditText

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class MaskedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var mask: String? = null

    /** The mask in use (the library's getter). */
    fun getMask(): String? = mask

    /** Sets the mask (the library's setter); the characters already typed are laid out in the new mask. */
    fun setMask(mask: String?) {
        val raw = rawText
        this.mask = mask
        setText(raw)
    }
    var charRepresentation: Char = '#'
    private var formatting = false

    init {
        context.obtainStyledAttributes(attrs, ph.dranerex.tallano.R.styleable.MaskedEditText, defStyleAttr, 0).apply {
            mask = getString(ph.dranerex.tallano.R.styleable.MaskedEditText_mask)
            getString(ph.dranerex.tallano.R.styleable.MaskedEditText_char_representation)
                ?.firstOrNull()?.let { charRepresentation = it }
            recycle()
        }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                val pattern = mask ?: return
                if (formatting) return
                val formatted = applyMask(pattern, rawText(pattern, s))
                if (formatted != s.toString()) {
                    formatting = true
                    s.replace(0, s.length, formatted)
                    formatting = false
                }
            }
        })
    }

    /** The characters typed, without the mask's own characters (all of the text when no mask is set). */
    val rawText: String
        get() = mask?.let { rawText(it, text ?: "") } ?: text?.toString().orEmpty()

    /** The characters typed, without the mask's own characters. */
    private fun rawText(pattern: String, text: CharSequence): String = buildString {
        text.forEachIndexed { index, c ->
            val maskChar = pattern.getOrNull(index)
            if (maskChar == charRepresentation || (maskChar != null && c != maskChar)) append(c)
        }
    }

    private fun applyMask(pattern: String, raw: String): String = buildString {
        var next = 0
        for (maskChar in pattern) {
            if (next >= raw.length) break
            append(if (maskChar == charRepresentation) raw[next++] else maskChar)
        }
    }
}
