package app.icons

import androidx.annotation.DrawableRes
import ph.dranerex.tallano.R

/**
 * Drawable icons for the icon buttons that take a drawable resource.
 */
object AppIcon {
    @DrawableRes
    val Close: Int = R.drawable.ic_close
}
