package theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Background of a card's highlighted badge (the white total on the sales-lead card). */
val Colors.cardHighlight: Color
    @Composable get() = primary
