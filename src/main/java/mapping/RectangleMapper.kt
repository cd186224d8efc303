package mapping

import com.bribetra.dot.image.ImageSize
import geometry.NormalizedRectangle
import image.CropRect

/**
 * Turns rectangles normalized to an image into pixel rectangles of that image.
 */
object RectangleMapper {

    /**
     * Edges are rounded to the nearest pixel. For example, left 0.25 of a 640-pixel-wide image is
     * pixel 160.
     */
    fun toCropRect(rectangle: NormalizedRectangle, imageSize: ImageSize): CropRect {
        val left = Math.round(rectangle.left * imageSize.width).toInt()
        val top = Math.round(rectangle.top * imageSize.height).toInt()
        val right = Math.round(rectangle.right * imageSize.width).toInt()
        val bottom = Math.round(rectangle.bottom * imageSize.height).toInt()
        return CropRect.of(left, top, right - left, bottom - top)
    }
}
