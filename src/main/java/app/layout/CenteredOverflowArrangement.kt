package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

object CenteredOverflowArrangement : Arrangement.Vertical {

  /**
   * Centers the children along the main axis; when they fit, the first child is moved to the start.
   */
  override fun Density.arrange(
    totalSize: Int,
    sizes: IntArray,
    outPositions: IntArray
  ) {
    if (sizes.isEmpty()) return
    val consumedSize = sizes.sum()
    // Same as totalSize minus consumedSize; negative on overflow, so children spill evenly past
    // both edges.
    val freeSpace = if (consumedSize < totalSize) {
      val consumedWithoutFirst = consumedSize - sizes.first()
      totalSize - sizes.first() - consumedWithoutFirst
    } else {
      totalSize - consumedSize
    }
    var position = freeSpace.toFloat() / 2
    for (index in sizes.indices) {
      outPositions[index] = position.roundToInt()
      position += sizes[index].toFloat()
    }
    if (consumedSize < totalSize) {
      // Pins the first child to the start; e.g. total 100, sizes [20, 30] give 0, 45.
      outPositions[0] = 0
    }
  }
}
