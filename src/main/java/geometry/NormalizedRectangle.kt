package geometry

/**
 * A rectangle in coordinates relative to its frame, where 0.0 and 1.0 are the frame's edges.
 */
data class NormalizedRectangle(
    val left: Double,
    val top: Double,
    val right: Double,
    val bottom: Double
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
