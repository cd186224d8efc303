package app.camera

import android.util.Size

/**
 * A camera output size in pixels, as the camera reports it (landscape on most sensors).
 */
data class Resolution(val width: Int, val height: Int) {

    val size: Size
        get() = Size(width, height)

    val area: Int
        get() = width * height

    val aspectRatio: Float
        get() = width.toFloat() / height

    fun swapSides(): Resolution = Resolution(height, width)

    companion object {
        fun of(width: Int, height: Int): Resolution = Resolution(width, height)

        fun fromSize(size: Size): Resolution = Resolution(size.width, size.height)
    }
}
