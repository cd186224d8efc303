/*
 * String helpers for Base64 decoding, blank-to-null conversion, default-locale capitalization and
 * a trimmed non-blank check.
 */
package app.ui.util

import android.util.Base64
import java.util.Locale

fun String.decodeBase64(): ByteArray {
    return Base64.decode(this, Base64.NO_WRAP)
}

fun String?.nullIfBlank(): String? =
    if (this.isNullOrBlank()) null else this

fun String.capitalizeFirst(): String {
    val locale = Locale.getDefault()
    // Lowercases the whole string first, so "hELLO" becomes "Hello".
    return lowercase(locale).replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
    }
}

fun String.isNotBlankTrimmed(): Boolean = trim().isNotBlank()
