/*
 * Ancestor side of the request: carries it out and maps rects into the parent's own coordinates.
 */
package ui.relocation

import androidx.compose.ui.geometry.Rect

interface BringIntoViewParent {
    suspend fun performBringIntoView(boundsProvider: () -> Rect?)
    fun transformToParent(rect: Rect): Rect
}
