/*
 * A form field shown as a button that opens a date picker on a debounced click, starting at
 * today's date. The chosen date is formatted with the app's date_format string. It is then passed
 * to the DateSetListener and shown as the button text.
 */
package app.forms

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import app.binding.ButtonBarBinding
import app.util.formatDate
import app.util.setDebouncedClick
import java.time.OffsetDateTime

class DatePickerField(
    context: Context,
    private val dateListener: DateSetListener
) : LinearLayout(context), DatePickerDialog.OnDateSetListener {

    private val binding = ButtonBarBinding.inflate(LayoutInflater.from(context), this, true)
    private var text: String? = null

    init {
        binding.button.setDebouncedClick { button ->
            onDateButtonClick(button)
        }
    }

    private fun onDateButtonClick(buttonBar: View) {
        showDatePicker()
    }

    private fun showDatePicker() {
        val now = OffsetDateTime.now()
        // DatePickerDialog counts months from zero, so monthValue is lowered by one here;
        // onDateSet adds the one back before formatting.
        DatePickerDialog(context, this, now.year, now.monthValue - 1, now.dayOfMonth).show()
    }

    /**
     * Reads the button itself, so it returns a picked date as well as text given through setText.
     */
    fun getText(): String {
        return binding.button.text.toString()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val textView = binding.button
        val pattern = context.getString(app.resources.R.string.date_format)
        val dateFormatted = formatDate(year, month + 1, dayOfMonth, pattern)
        // The listener is told before the button text changes.
        dateListener.onDateSelected(dateFormatted)
        textView.text = dateFormatted
    }

    fun setHint(hint: String?) {
        binding.button.hint = hint
    }

    fun setText(text: String?) {
        binding.button.text = text
        // Only this method writes the stored copy; getText reads the button instead.
        this.text = text
    }

    interface DateSetListener {
        fun onDateSelected(date: String)
    }
}
