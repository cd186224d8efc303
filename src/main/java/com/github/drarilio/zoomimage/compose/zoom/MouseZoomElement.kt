/*
 * Holds one Zoomable for a MouseZoomNode: HpxH builds the node from it, rJNM passes it to an
 * existing node's update, and equality and hash depend on it alone.
 */
package com.github.drarilio.zoomimage.compose.zoom

import E0.VWxT
import zooming.MouseZoomNode
import zooming.Zoomable

internal class MouseZoomElement(
    private val zoomable: Zoomable,
) : VWxT<MouseZoomNode>() {

    override fun rJNM(node: MouseZoomNode) {
        node.update(zoomable)
    }

    override fun HpxH(): MouseZoomNode = MouseZoomNode(zoomable)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MouseZoomElement) return false
        if (zoomable != other.zoomable) return false
        return true
    }

    /**
     * Equals compares only zoomable, so its hash is enough.
     */
    override fun hashCode(): Int = zoomable.hashCode()

    override fun toString(): String = "MouseZoomElement(zoomable=$zoomable)"
}
