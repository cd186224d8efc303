/*
 * Maps a LazyListState to a snap index range: visible items widened by extraItems, clamped to
 * valid indices, with every value read live from the state.
 */
package lazylist.snap

import lazylayout.SnapLayoutInfoProvider

class LazyListSnapLayoutInfo(
    private val state: LazyListState,
    private val extraItems: Int,
) : SnapLayoutInfoProvider {
    override val firstSnapIndex: Int
        get() = maxOf(0, state.firstVisibleItemIndex - extraItems)

    /**
     * Example: last visible 8, extraItems 2, 10 items gives min(9, 10) = 9; throws
     * NoSuchElementException when no items are visible, the case hasItems reports.
     */
    override val lastSnapIndex: Int
        get() =
            minOf(
                state.layoutInfo.totalItemsCount - 1,
                state.layoutInfo.visibleItemsInfo.last().index + extraItems,
            )

    override val hasItems: Boolean
        get() = state.layoutInfo.visibleItemsInfo.isNotEmpty()

    override val itemCount: Int get() = state.layoutInfo.totalItemsCount

    override fun clearLayoutCache() {
        // Does nothing when remeasurement is null.
        state.remeasurement?.forceRemeasure()
    }
}
