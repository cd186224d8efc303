package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours used outside the theme's colour scheme.
 */
object AppColors {
    /** Default colour of dashed borders. */
    val border = Color(0xFFBDBDBD)
}
