package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Fixed colours of design-system parts that do not follow the colour scheme.
 */
object TallanoColors {
    /** Action text on the dark snackbar surface. */
    val snackbarAction = Color(0xFF80CBC4)
}
