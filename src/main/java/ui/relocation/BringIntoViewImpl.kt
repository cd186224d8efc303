package ui.relocation

import androidx.compose.foundation.relocation.URne
import E0.WdEi
import E0.yKYH
import Z0.RyxU
import geometry2.ZZMl
import geometry2.uACK

/**
 * An explicit rect always wins, and because the check runs inside the provider, attachment is
 * tested when the parent asks.
 */
internal object BringIntoViewImpl {
    suspend fun bringIntoView(node: WdEi, rect: ZZMl? = null) {
        if (!node.BRYO().O()) {
            return
        }
        val coordinates = yKYH.BvLr(node)
        // Without a parent there is nothing to ask, so the call returns without effect.
        val parent = URne.Vwfc(node) ?: return
        parent.bringIntoView(
            coordinates = coordinates,
            // Without an explicit rect, the node's own size is used while it is still attached
            boundsProvider = {
                rect ?: if (coordinates.zavA()) {
                    uACK.Vwfc(
                        RyxU.GYOc(coordinates.BxVA())
                    )
                } else {
                    null
                }
            }
        )
    }
}
