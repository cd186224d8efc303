package theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** Colour of a plain divider line: the material divider's 12% of onSurface. */
val Colors.divider: Color
    get() = onSurface.copy(alpha = 0.12f)
