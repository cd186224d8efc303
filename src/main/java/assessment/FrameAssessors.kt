/*
 * Turns a raw BGRA frame into brightness, sharpness and hotspot scores. It computes one luma array
 * and scans it twice: once for the mean and the count of bright pixels, and once for the variance
 * of the Laplacian.
 */
package assessment

import app.image.ImageParameters
import app.imageparameters.ImageParametersAnalyzer
import com.bribetra.dot.image.BgraRawImage

/**
 * Builds the frame quality analyzer of document auto capture.
 */
object FrameAssessors {

    /**
     * Lets Java call create() as a static method.
     */
    @JvmStatic
    fun create(): ImageParametersAnalyzer = LumaFrameAssessor()

    /**
     * Works on the luma of each pixel: brightness is its mean (0 to 1), sharpness grows with the
     * variance of its Laplacian (0 to 1, half at [SHARPNESS_HALF_VARIANCE]) and hotspots is the
     * share of pixels at or above [HOTSPOT_LUMA].
     */
    private class LumaFrameAssessor : ImageParametersAnalyzer {

        override fun analyze(image: BgraRawImage): ImageParameters {
            val width = image.size.width
            val height = image.size.height
            val bytes = image.bytes
            // Pixels are read as packed 4-byte BGRA with alpha skipped, so the buffer must hold
            // width × height × 4 bytes. For example, white 255,255,255 gives 255000 / 1000 = 255.
            val luma = IntArray(width * height) { index ->
                val offset = index * 4
                // Masking undoes the signed byte, turning -1 into 255.
                val blue = bytes[offset].toInt() and 0xFF
                val green = bytes[offset + 1].toInt() and 0xFF
                val red = bytes[offset + 2].toInt() and 0xFF
                (299 * red + 587 * green + 114 * blue) / 1000
            }
            if (luma.isEmpty()) return ImageParameters(brightness = 0.0, sharpness = 0.0, hotspots = 0.0)

            // A Long keeps the total of a large frame from overflowing.
            var sum = 0L
            var hotspotCount = 0
            for (value in luma) {
                sum += value
                if (value >= HOTSPOT_LUMA) hotspotCount++
            }

            var laplacianSum = 0.0
            var laplacianSquares = 0.0
            var laplacianCount = 0
            // Only interior pixels have four neighbours. A frame under 3 pixels wide or high
            // leaves the count at zero, so sharpness is 0.
            for (y in 1 until height - 1) {
                for (x in 1 until width - 1) {
                    val index = y * width + x
                    val laplacian = (luma[index - 1] + luma[index + 1] + luma[index - width] +
                        luma[index + width] - 4 * luma[index]).toDouble()
                    laplacianSum += laplacian
                    laplacianSquares += laplacian * laplacian
                    laplacianCount++
                }
            }
            val variance = if (laplacianCount == 0) 0.0 else {
                val mean = laplacianSum / laplacianCount
                // Variance is computed as the mean of the squares minus the squared mean.
                laplacianSquares / laplacianCount - mean * mean
            }

            // For example, variance 100 gives sharpness 0.5 and variance 300 gives 0.75; a uniform
            // luma of 51 gives brightness 0.2.
            return ImageParameters(
                brightness = sum.toDouble() / luma.size / 255.0,
                sharpness = variance / (variance + SHARPNESS_HALF_VARIANCE),
                hotspots = hotspotCount.toDouble() / luma.size,
            )
        }
    }

    private const val HOTSPOT_LUMA = 250
    private const val SHARPNESS_HALF_VARIANCE = 100.0
}
