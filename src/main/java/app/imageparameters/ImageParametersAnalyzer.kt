package app.imageparameters

import app.image.ImageParameters
import com.bribetra.dot.image.BgraRawImage

/**
 * Measures the image quality of a frame: brightness, sharpness and hotspots.
 */
interface ImageParametersAnalyzer {
    fun analyze(image: BgraRawImage): ImageParameters
}
