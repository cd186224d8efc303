/*
 * Builds a BringIntoViewHandler that shifts the supplied bounds by the element's position in the
 * root and asks the hosting Android View to show that rectangle. If the bounds function returns
 * null, nothing is requested.
 */
package ui.relocation

import android.graphics.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireView
import androidx.compose.ui.node.DelegatableNode

fun DelegatableNode.createRequester(): BringIntoViewHandler {
    return object : BringIntoViewHandler {
        override suspend fun bringIntoView(
            coordinates: LayoutCoordinates,
            boundsProvider: () -> androidx.compose.ui.geometry.Rect?
        ) {
            val view = this@createRequester.requireView()
            // For example, a local rect (0, 0, 100, 50) on an element at (20, 300) becomes (20,
            // 300, 120, 350).
            val offset = coordinates.positionInRoot()
            // Bounds are moved into root coordinates before asking the view to show them
            boundsProvider()
                ?.translate(offset)
                ?.let { rect ->
                    view.requestRectangleOnScreen(rect.toAndroidRect(), false)
                }
        }
    }
}

/**
 * Converts to android.graphics.Rect by truncating each edge toward zero, so an edge at 10.7
 * becomes 10.
 */
private fun androidx.compose.ui.geometry.Rect.toAndroidRect(): Rect {
    return Rect(
        left.toInt(),
        top.toInt(),
        right.toInt(),
        bottom.toInt()
    )
}
