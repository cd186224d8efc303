package ui.relocation

import geometry2.ZZMl

/**
 * This takes a non-null rect, unlike the handler's nullable bounds provider.
 */
interface BringIntoViewRect {
    suspend fun bringRectIntoView(rect: ZZMl)
}
