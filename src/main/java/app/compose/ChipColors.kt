/*
 * Declares the three colours a chip exposes: container, label and leading icon.
 */
package app.compose

import androidx.compose.ui.graphics.Color

interface ChipColors {
    val containerColor: Color
    val labelColor: Color
    val leadingIconColor: Color
}
