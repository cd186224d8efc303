/*
 * Sends a node's bring-into-view request to the nearest ancestor that handles such requests,
 * passing the node's coordinates and a function that gives the bounds when called. The file
 * suppresses visibility errors so that it can call the foundation library's internal
 * findBringIntoViewParent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.relocation

import androidx.compose.foundation.relocation.findBringIntoViewParent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.unit.toSize

internal object BringIntoViewImpl {
    suspend fun bringIntoView(node: DelegatableNode, rect: Rect? = null) {
        // A detached node has no layout coordinates, and requireLayoutCoordinates would throw, so
        // the method returns early.
        if (!node.node.isAttached) {
            return
        }
        val coordinates = node.requireLayoutCoordinates()
        // If no ancestor handles the request, it is dropped without error.
        val parent = node.findBringIntoViewParent() ?: return
        parent.bringChildIntoView(
            childCoordinates = coordinates,
            // Without an explicit rect, the node's own size is used while it is still attached
            boundsProvider = {
                rect ?: if (coordinates.isAttached) {
                    Rect(
                        Offset.Zero, coordinates.size.toSize()
                    )
                } else {
                    // Returning null tells the parent there are no bounds to show once the node
                    // has left the layout.
                    null
                }
            }
        )
    }
}
