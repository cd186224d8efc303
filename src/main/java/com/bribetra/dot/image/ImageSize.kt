/*
 * Holds positive pixel dimensions and derives the pixel count and ratios from them.
 */
package com.bribetra.dot.image

data class ImageSize(
    val width: Int,
    val height: Int
) {
    init {
        require(width > 0) {
            "'width' must not be <= 0"
        }

        require(height > 0) {
            "'height' must not be <= 0"
        }
    }

    /**
     * Int multiplication, so very large dimensions overflow without an error.
     */
    fun calculatePixelCount() =
        width * height

    fun calculateWidthToHeightRatio() =
        width.toDouble() / height

    /**
     * Rescales a ratio taken against the shorter side into one against the width; for example,
     * 1280x720 with ratio 0.5 gives 0.5 * 720 / 1280 = 0.28125.
     */
    fun convertRatioToShorterSideToWidth(ratio: Double) =
        ratio * resolveShorterSide() / width

    fun resolveShorterSide() =
        minOf(width, height)

    companion object {
        @JvmStatic
        fun of(width: Int, height: Int) =
            ImageSize(width, height)
    }
}
