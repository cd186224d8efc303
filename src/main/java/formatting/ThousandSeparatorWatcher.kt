/*
 * Reformats an EditText's number on every edit, grouping integer digits with commas and keeping
 * any decimal part. afterTextChanged detaches itself, adjusts leading zeros and dots, regroups
 * through formatWithGrouping, moves the cursor to the end, then reattaches. stripCommas turns the
 * displayed text back into a plain number string.
 */
package formatting

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.StringTokenizer

class ThousandSeparatorWatcher(private var editText: EditText) : TextWatcher {
  override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
  override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
  override fun afterTextChanged(editable: Editable) {
    try {
      // Detached so that the setText calls below do not re-enter this method; the catch block
      // reattaches the listener if anything throws.
      editText.removeTextChangedListener(this)
      val str = editText.text.toString()
      if (str != "") {
        if (str.startsWith("."))
          editText.setText("0.")

        // Checked against the original text: "05" or "0" clears the field, while "0.5" is kept.
        if (str.startsWith("0") && !str.startsWith("0."))
          editText.setText("")

        val replacedString = editText.text.toString().replace(",".toRegex(), "")
        if (replacedString != "")
          editText.setText(formatWithGrouping(replacedString))

        editText.setSelection(editText.text.toString().length)
      }

      editText.addTextChangedListener(this)
    } catch (ex: Exception) {
      ex.printStackTrace()
      editText.addTextChangedListener(this)
    }
  }

  private fun formatWithGrouping(s: String): String {
    // Example: "1234567.89" gives two tokens, so integral is "1234567" and fractional is "89",
    // which formats as "1,234,567.89".
    val tokenizer = StringTokenizer(s, ".")
    val countTokens = tokenizer.countTokens()

    val integral = if (countTokens > 1) {
      tokenizer.nextToken()
    } else {
      s
    }

    val fractional = if (countTokens > 1) {
      tokenizer.nextToken()
    } else {
      ""
    }

    var formattedString = ""
    var length = integral.length
    var i: Int
    // A trailing dot, as in "1234.", leaves a single token, so the dot is split off here and
    // re-added at the end, giving "1,234.".
    if (integral[integral.length - 1] == '.') {
      length--
      formattedString = "."
    }
    // Walk the integral part from the right, inserting a comma every three digits
    var j = 0
    i = length - 1
    while (i >= 0) {
      if (j == 3) {
        formattedString = ",$formattedString"
        j = 0
      }
      formattedString = integral[i].toString() + formattedString
      j++
      i--
    }
    if (fractional.isNotEmpty()) {
      formattedString = "$formattedString.$fractional"
    }
    return formattedString
  }

  fun stripCommas(value: String = editText.text.toString()): String {
    return if (value.contains(",")) {
      value.replace(",", "")
    } else {
      value
    }
  }
}
