package ph.dranerex.tallano.core.util

import androidx.annotation.StringRes

/**
 * The string resource [this] as a [TextResource], resolved when shown.
 */
fun @receiver:StringRes Int.asText(): TextResource = fromResId(this)
