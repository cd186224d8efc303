/*
 * Wraps a Zoomable and a Subsampling so a SubsamplingDrawTilesNode can be built from them or
 * refreshed with them; equals and hashCode cover both fields.
 */
package com.github.drarilio.zoomimage.compose.subsampling

import E0.VWxT
import tiling.Subsampling
import tiling.SubsamplingDrawTilesNode
import zooming.Zoomable

internal class SubsamplingDrawTilesElement(
    private val zoomable: Zoomable,
    private val subsampling: Subsampling,
) : VWxT<SubsamplingDrawTilesNode>() {

    /**
     * Reuses the existing node and hands it both current fields, rather than building a new node.
     */
    override fun rJNM(node: SubsamplingDrawTilesNode) {
        node.update(zoomable, subsampling)
    }

    override fun HpxH(): SubsamplingDrawTilesNode =
        SubsamplingDrawTilesNode(zoomable, subsampling)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubsamplingDrawTilesElement) return false
        if (zoomable != other.zoomable) return false
        if (subsampling != other.subsampling) return false
        return true
    }

    override fun hashCode(): Int {
        var result = zoomable.hashCode()
        // Combines the hashes with a factor of 31: hashes 2 and 5 give 67.
        result = 31 * result + subsampling.hashCode()
        return result
    }

    override fun toString(): String =
        "SubsamplingDrawTilesElement(zoomable=$zoomable, subsampling=$subsampling)"
}
