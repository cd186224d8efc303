/*
 * Builds a Matrix for an EXIF orientation tag. Flips use postScale, rotations use postRotate, and
 * transpose and transverse combine a horizontal flip with a rotation. Unknown values log a warning
 * and return the identity matrix.
 */
package app.util

import android.graphics.Matrix
import android.media.ExifInterface
import logging.Logger

fun exifOrientationMatrix(orientation: Int): Matrix = Matrix().apply {
    when (orientation) {
        ExifInterface.ORIENTATION_UNDEFINED, ExifInterface.ORIENTATION_NORMAL -> Unit
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> postScale(-1f, 1f)
        ExifInterface.ORIENTATION_ROTATE_180 -> postRotate(180f)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> postScale(1f, -1f)
        // Post operations apply in call order, so the flip happens first and the 270° rotation
        // second.
        ExifInterface.ORIENTATION_TRANSPOSE -> postScale(-1f, 1f).also { postRotate(270f) }
        ExifInterface.ORIENTATION_ROTATE_90 -> postRotate(90f)
        ExifInterface.ORIENTATION_TRANSVERSE -> postScale(-1f, 1f).also { postRotate(90f) }
        ExifInterface.ORIENTATION_ROTATE_270 -> postRotate(270f)
        else -> Logger.w("Invalid orientation: $orientation")
    }
}
