package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

object CenterArrangement : Arrangement.Vertical {

  /**
   * Centers the children along the main axis; when they fit, the last child is moved to the end.
   */
  override fun Density.arrange(
    totalSize: Int,
    sizes: IntArray,
    outPositions: IntArray
  ) {
    if (sizes.isEmpty()) return
    val consumedSize = sizes.sum()
    // Both branches equal totalSize minus consumedSize; e.g. total 100 and sizes [20, 30] start at
    // 25, then 45.
    val freeSpace = if (consumedSize < totalSize) {
      val consumedWithoutLast = consumedSize - sizes.last()
      totalSize - sizes.last() - consumedWithoutLast
    } else {
      totalSize - consumedSize
    }
    var position = freeSpace.toFloat() / 2
    for (index in sizes.indices) {
      outPositions[index] = position.roundToInt()
      position += sizes[index].toFloat()
    }
    if (consumedSize < totalSize) {
      // Pins the last child flush to the end: 100 - 30 = 70 in that example.
      outPositions[outPositions.lastIndex] = totalSize - sizes.last()
    }
  }
}
