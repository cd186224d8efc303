package ui.relocation

import E0.WdEi
import geometry2.ZZMl

/**
 * When rect is left null, the node's own bounds are used instead.
 */
suspend fun WdEi.bringIntoView(rect: ZZMl? = null) {
    BringIntoViewImpl.bringIntoView(this, rect)
}
