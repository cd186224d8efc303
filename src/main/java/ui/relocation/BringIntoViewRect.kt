/*
 * Contract with one method, for bringing an explicit rect into view.
 */
package ui.relocation

import androidx.compose.ui.geometry.Rect

interface BringIntoViewRect {
    suspend fun bringRectIntoView(rect: Rect)
}
