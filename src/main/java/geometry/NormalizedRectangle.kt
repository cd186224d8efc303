package geometry

/**
 * A rectangle in coordinates normalized to the image: 0.0 is the left/top edge and 1.0 the
 * right/bottom edge.
 */
data class NormalizedRectangle(
    val left: Double,
    val top: Double,
    val right: Double,
    val bottom: Double,
) {
    val width: Double
        get() = right - left

    val height: Double
        get() = bottom - top

    companion object FACTORY {
        @JvmStatic
        fun of(left: Double, top: Double, right: Double, bottom: Double): NormalizedRectangle =
            NormalizedRectangle(left, top, right, bottom)
    }
}
