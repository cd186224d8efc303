/*
 * Carries a Zoomable plus optional long-press and tap callbacks that take XnRT, either building a
 * ZoomableNode with them or passing them to its update.
 */
package com.github.drarilio.zoomimage.compose.zoom

import E0.VWxT
import geometry2.XnRT
import zooming.Zoomable
import zooming.ZoomableNode

internal class ZoomableElement(
    private val zoomable: Zoomable,
    private val onLongPress: ((XnRT) -> Unit)?,
    private val onTap: ((XnRT) -> Unit)?,
) : VWxT<ZoomableNode>() {

    override fun rJNM(node: ZoomableNode) {
        node.update(zoomable, onLongPress, onTap)
    }

    override fun HpxH(): ZoomableNode =
        ZoomableNode(zoomable, onLongPress, onTap)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZoomableElement) return false
        if (zoomable != other.zoomable) return false
        // Callbacks compare by their own equals, so two separately created lambdas with the same
        // body count as different.
        if (onLongPress != other.onLongPress) return false
        if (onTap != other.onTap) return false
        return true
    }

    override fun hashCode(): Int {
        var result = zoomable.hashCode()
        // A null callback adds 0: a zoomable hash of 1 with both callbacks null gives 961.
        result = 31 * result + (onLongPress?.hashCode() ?: 0)
        result = 31 * result + (onTap?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ZoomableElement(zoomable=$zoomable, onLongPress=$onLongPress, onTap=$onTap)"
}
