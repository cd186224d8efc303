package widget

import android.text.InputFilter
import android.text.SpannedString
import app.util.DecimalDigitsInputFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Amount fields' filters: an edit that breaks the pattern leaves the amount as it was. */
@RunWith(RobolectricTestRunner::class)
class EditTextFiltersTest {

    /** The text after typing [typed] over [text]'s [start]..[end], as EditText applies the filter's answer. */
    private fun InputFilter.type(text: String, start: Int, end: Int, typed: String): String {
        val kept = filter(typed, 0, typed.length, SpannedString(text), start, end) ?: typed
        return text.replaceRange(start, end, kept)
    }

    @Test
    fun aPointTypedOverSelectedDigitsIsRefusedAndTheDigitsStay() {
        assertEquals("1234567.89", decimalFilter().type("1234567.89", 3, 7, "."))
        assertEquals("1234567.89", DecimalDigitsInputFilter(7, 2).type("1234567.89", 3, 7, "."))
        // An edit that fits goes through as typed.
        assertEquals("1239.89", decimalFilter().type("1234567.89", 3, 7, "9"))
    }
}
