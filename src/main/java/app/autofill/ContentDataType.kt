/*
 * Wraps an Int autofill type in a value class, with named constants for View's AUTOFILL_TYPE
 * values; at runtime it is passed as the plain Int.
 */
package app.autofill

import android.view.View

@JvmInline
// Values mirror the View.AUTOFILL_TYPE_* constants
value class ContentDataType(val dataType: Int) {
    companion object {
        val UNSPECIFIED = ContentDataType(View.AUTOFILL_TYPE_NONE)
        val TEXT = ContentDataType(View.AUTOFILL_TYPE_TEXT)
        val DATE = ContentDataType(View.AUTOFILL_TYPE_DATE)
        val TOGGLE = ContentDataType(View.AUTOFILL_TYPE_TOGGLE)
        val LIST = ContentDataType(View.AUTOFILL_TYPE_LIST)
    }
}
