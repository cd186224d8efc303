package com.bribetra.dot.image

/**
 * An image in BGR pixel format, three bytes per pixel.
 */
class BgrRawImage(
    val size: ImageSize,
    val bytes: ByteArray
) {

    init {
        require(bytes.size == size.calculatePixelCount() * 3) {
            "'bytes.length' must equals 'size.calculatePixelCount() * 3'"
        }
    }
}
