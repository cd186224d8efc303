package app.image

/**
 * Quality measures of one camera frame (or its crop), each a score the capture rules compare
 * against their thresholds.
 */
data class ImageParameters(
    val brightness: Double,
    val sharpness: Double,
    val hotspots: Double,
)
