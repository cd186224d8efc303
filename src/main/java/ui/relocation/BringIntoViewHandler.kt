/*
 * Contract for showing an element's bounds on screen, with the bounds supplied lazily.
 */
package ui.relocation

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.geometry.Rect

interface BringIntoViewHandler {
    suspend fun bringIntoView(coordinates: LayoutCoordinates, boundsProvider: () -> Rect?)
}
