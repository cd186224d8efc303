/*
 * Wraps raw BGRA pixel data, four bytes per pixel, with its dimensions, and compares instances by
 * byte content rather than by array identity.
 */
package com.bribetra.dot.image

data class BgraRawImage(
    val size: ImageSize,
    val bytes: ByteArray
) {

    init {
        // For example, a 2x3 image needs exactly 24 bytes; any other length throws
        // IllegalArgumentException during construction.
        require(bytes.size == size.calculatePixelCount() * 4) {
            "'bytes.length' must equals 'size.calculatePixelCount() * 4'"
        }
    }

    /**
     * Overridden because data-class equality would compare the byte array by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BgraRawImage

        if (size != other.size) return false
        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal images hash equally.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + bytes.contentHashCode()
        return result
    }

    companion object {
        @JvmStatic
        fun of(size: ImageSize, bytes: ByteArray) =
            BgraRawImage(size, bytes)
    }
}
