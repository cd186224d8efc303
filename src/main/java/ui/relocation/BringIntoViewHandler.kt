package ui.relocation

import C0.WXUE
import geometry2.ZZMl

/**
 * A null result from boundsProvider means there is nothing to reveal.
 */
interface BringIntoViewHandler {
    suspend fun bringIntoView(coordinates: WXUE, boundsProvider: () -> ZZMl?)
}
