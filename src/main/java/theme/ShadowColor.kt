package theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** Shadow colour of raised surfaces such as dialogs: black, lighter in the dark theme. */
val Colors.shadowColor: Color
    get() = if (isLight) Color.Black.copy(alpha = 0.25f) else Color.Black.copy(alpha = 0.5f)
