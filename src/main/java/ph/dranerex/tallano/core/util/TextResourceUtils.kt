/*
 * Top-level shortcuts that forward to TextResource's companion factories for literal text and for
 * string resource ids.
 */
package ph.dranerex.tallano.core.util

import androidx.annotation.StringRes

fun fromText(text: String): TextResource {
    return TextResource.createSimple(text)
}

fun fromResId(@StringRes id: Int): TextResource {
    return TextResource.createId(id)
}
