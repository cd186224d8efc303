package ui.relocation

import geometry2.ZZMl

/**
 * Bounds come as a provider, so they are computed only when called.
 */
interface BringIntoViewParent {
    suspend fun performBringIntoView(boundsProvider: () -> ZZMl?)
    fun transformToParent(rect: ZZMl): ZZMl
}
