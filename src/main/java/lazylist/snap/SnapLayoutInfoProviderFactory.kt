/*
 * Adapts a LazyListState to CornerConverter through an anonymous object that reads the state on
 * every call. Offsets and average size come from cyUG, and scrolling goes to state.scrollByOffset.
 */
package lazylist.snap

import androidx.compose.foundation.lazy.layout.cyUG
import axis.Orientation
import geometry.Bounds
import lazylayout.CornerConverter
import units.SizeConverter

fun createLayoutInfoProvider(
    state: LazyListState,
    reverseLayout: Boolean,
): CornerConverter =
    object : CornerConverter {
        override fun averageItemSize(): Float =
            cyUG.BxVA(
                state.firstVisibleItemIndex,
                state.firstVisibleItemScrollOffset,
            )

        override fun totalSize(): Int {
            // Only the before and after content paddings are summed.
            return state.layoutInfo.beforeContentPadding +
                state.layoutInfo.afterContentPadding
        }

        override fun viewportSize(): Int {
            val size = state.layoutInfo.viewportSize
            // Vertical lists measure the viewport by height, all other orientations by width.
            return if (state.layoutInfo.orientation == Orientation.Vertical) {
                SizeConverter.toHeight(size)
            } else {
                SizeConverter.toWidth(size)
            }
        }

        override fun positionOffset(): Float =
            cyUG.HpxH(
                state.firstVisibleItemIndex,
                state.firstVisibleItemScrollOffset,
                state.scrollOffset,
            )

        override suspend fun scrollBy(offset: Int) {
            state.scrollByOffset(offset)
        }

        // reverseLayout yields Bounds(-1, 1), otherwise Bounds(1, -1).
        override fun directionBounds() = if (reverseLayout) Bounds(-1, 1) else Bounds(1, -1)
    }
