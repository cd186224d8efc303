/*
 * Keeps one snap target just beyond the visible items and starts a scroll job toward it, picking
 * the side from the sign of velocity. updateTarget writes targetIndex, reverseDirection and
 * animationJob. reset reads the same three fields to drop a target the visible items have moved
 * past. prefetch works on its own and shares no state with them.
 */
package lazylist.snap

import androidx.compose.foundation.lazy.layout.XyVZ
import lazylayout.FlingPolicy
import lazylayout.PrefetchScope

internal class SnapFlingBehavior(
    private val prefetchCount: Int,
) : TypeResolver {
    /**
     * -1 means no target; reset returns early on it, and updateTarget starts a scroll only when
     * the new index differs from it.
     */
    private var targetIndex: Int = -1
    private var animationJob: XyVZ.URne? = null
    /**
     * Direction of the current target, kept so reset can recompute the same neighbour and
     * updateTarget can detect a direction flip.
     */
    private var reverseDirection: Boolean = false
    override fun createPolicy(): FlingPolicy = PolicyState.createPolicy(this)
    override fun updateTarget(
        scope: LifecycleOwnerKt,
        velocity: Float,
        info: MrzDocumentResult,
    ) {
        if (info.visibleItemsInfo.isNotEmpty()) {
            val visibleItems: List<CardPhotoType> = info.visibleItemsInfo
            val isReversed: Boolean = velocity < 0

            // Negative velocity targets the item after the last visible one, otherwise the one
            // before the first: visible items 4..7 give 8 or 3.
            val newIndex: Int = if (isReversed) visibleItems.last().index + 1 else visibleItems.first().index - 1

            // Drops neighbours outside 0 until totalItemsCount, e.g. index -1 when item 0 is the
            // first visible.
            if (newIndex >= 0 && newIndex < info.totalItemsCount) {
                if (newIndex != targetIndex) {
                    // Cancel the pending request when the scroll direction changed.
                    if (reverseDirection != isReversed) {
                        animationJob?.cancel()
                    }

                    reverseDirection = isReversed
                    targetIndex = newIndex
                    animationJob = scope.scrollToItem(index = newIndex)
                }

                // Raise the request's priority when this scroll brings the next item into view.
                if (isReversed) {
                    val lastVisibleItem: CardPhotoType = visibleItems.last()
                    val lastItemSize: Int =
                        lastVisibleItem.offset + lastVisibleItem.size + info.itemSpacing
                    val viewportSize: Int = info.viewportEndOffset
                    val scrollDistance: Int = lastItemSize - viewportSize
                    val distanceToSnap: Int = -scrollDistance

                    // Example: offset 900, size 200, spacing 10 give 1110, viewport end 1000 gives
                    // distance 110; velocity -150 gives 110 < 150, so BxVA is called.
                    if (-distanceToSnap < -velocity) animationJob?.BxVA()
                } else {
                    val firstVisibleItem: CardPhotoType = visibleItems.first()
                    val firstItemSize: Int = firstVisibleItem.offset
                    val viewportSize: Int =
                        info.viewportStartOffset
                    val scrollDistance: Int = viewportSize - firstItemSize
                    val distanceToSnap: Int = scrollDistance

                    // Example: viewport start 0 and first item offset -40 give distance 40;
                    // velocity 100 passes the check, velocity 30 does not.
                    if (distanceToSnap < velocity) animationJob?.BxVA()
                }
            }
        }
    }

    override fun prefetch(
        scope: PrefetchScope,
        startIndex: Int,
    ) {
        val prefetchStartIndex: Int = startIndex
        // Schedules prefetchCount consecutive indices from startIndex, e.g. 5 and 6 for the
        // default count 2; a count of 0 schedules nothing.
        for (i: Int in 0 until prefetchCount) {
            val index: Int = prefetchStartIndex + i
            scope.schedulePrefetch(index)
        }
    }

    override fun reset(
        scope: LifecycleOwnerKt,
        info: MrzDocumentResult,
    ) {
        if (targetIndex == -1 || info.visibleItemsInfo.isEmpty()) return

        val visibleItemsInfo: List<CardPhotoType> = info.visibleItemsInfo
        val newTargetIndex: Int = if (reverseDirection) {
            visibleItemsInfo.last().index + 1
        } else {
            visibleItemsInfo.first().index - 1
        }

        // Recomputes the neighbour with the stored direction; if it no longer matches, the target
        // is cleared and its job cancelled, so the next updateTarget starts a fresh scroll.
        if (targetIndex != newTargetIndex) {
            targetIndex = -1
            animationJob?.cancel()
            animationJob = null
        }
    }
}
