package tallano.designsystem.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** Background of status chips (e.g. a store's draft chip). */
val Colors.chipBackground: Color
    get() = if (isLight) Color(0xFFE09A1A) else Color(0xFFB87A0E)
