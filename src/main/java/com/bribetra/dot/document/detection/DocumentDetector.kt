/*
 * Declares a detector that turns a BGRA image into document corners, a confidence and a
 * width-to-height ratio, or null.
 */
package com.bribetra.dot.document.detection

import com.bribetra.dot.document.image.Corners
import com.bribetra.dot.image.BgraRawImage

interface DocumentDetector {

    fun detect(bgraRawImage: BgraRawImage): Result?

    data class Result(
        val corners: Corners,
        val confidence: Double,
        val widthToHeightRatio: Double
    )
}
