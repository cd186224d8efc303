/*
 * Pairs image bytes with a format and a size, compared by content; unlike BgraRawImage, no check
 * ties the byte length to the size.
 */
package com.bribetra.dot.image

import app.face.ImageFormat2 as ImageFormat

data class Image(
    val format: ImageFormat,
    val size: ImageSize,
    val bytes: ByteArray
) {
    /**
     * Overridden because data-class equality would compare the byte array by reference, not by
     * content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Image

        if (format != other.format) return false
        if (size != other.size) return false
        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    /**
     * Combines the same three fields as equals, using factor 31, so equal images hash equally.
     */
    override fun hashCode(): Int {
        var result = format.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + bytes.contentHashCode()
        return result
    }

    companion object {
        /**
         * JvmStatic lets Java callers write Image.of(...) without going through Companion.
         */
        @JvmStatic
        fun of(format: ImageFormat, size: ImageSize, bytes: ByteArray) =
            Image(format, size, bytes)
    }
}
