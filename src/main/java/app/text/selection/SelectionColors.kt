/*
 * Pairs the selection handle color with the selection highlight color.
 */
package app.text.selection

import androidx.compose.ui.graphics.Color

data class SelectionColors(
    val selectionHandleColor: Color,
    val selectionBackgroundColor: Color
)
