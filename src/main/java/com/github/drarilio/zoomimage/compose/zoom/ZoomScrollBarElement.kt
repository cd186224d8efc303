/*
 * Pairs a Zoomable with a ScrollBarSpec for a ZoomScrollBarNode: HpxH creates the node from both,
 * and rJNM hands both to an existing node's update.
 */
package com.github.drarilio.zoomimage.compose.zoom

import E0.VWxT
import zooming.ScrollBarSpec
import zooming.ZoomScrollBarNode
import zooming.Zoomable

internal class ZoomScrollBarElement(
    private val zoomable: Zoomable,
    private val scrollBarSpec: ScrollBarSpec,
) : VWxT<ZoomScrollBarNode>() {

    override fun rJNM(node: ZoomScrollBarNode) {
        node.update(zoomable, scrollBarSpec)
    }

    override fun HpxH(): ZoomScrollBarNode =
        ZoomScrollBarNode(zoomable, scrollBarSpec)

    /**
     * Two elements are equal only when both fields match by their own equals; identical instances
     * short-circuit.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZoomScrollBarElement) return false
        if (zoomable != other.zoomable) return false
        if (scrollBarSpec != other.scrollBarSpec) return false
        return true
    }

    override fun hashCode(): Int {
        var result = zoomable.hashCode()
        // Folds the spec hash in with a factor of 31, so hashes 3 and 4 give 97.
        result = 31 * result + scrollBarSpec.hashCode()
        return result
    }

    override fun toString(): String =
        "ZoomScrollBarElement(zoomable=$zoomable, scrollBarSpec=$scrollBarSpec)"
}
