package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density

object StartArrangement : Arrangement.Vertical {

  /**
   * Places children one after another from the start; when they fit, the last child is moved
   * to the end.
   */
  override fun Density.arrange(
    totalSize: Int,
    sizes: IntArray,
    outPositions: IntArray
  ) {
    var position = 0
    for (index in sizes.indices) {
      outPositions[index] = position
      position += sizes[index]
    }
    // When children fit, the last is pinned to the end; e.g. total 100, sizes [20, 30] give 0, 70.
    if (sizes.isNotEmpty() && position < totalSize) {
      outPositions[outPositions.lastIndex] = totalSize - sizes.last()
    }
  }
}
