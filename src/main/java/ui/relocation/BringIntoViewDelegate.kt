/*
 * Lets a modifier node ask to bring itself, or a given rect, into view.
 */
package ui.relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode

suspend fun DelegatableNode.bringIntoView(rect: Rect? = null) {
    BringIntoViewImpl.bringIntoView(this, rect)
}
