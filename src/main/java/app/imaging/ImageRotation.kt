package app.imaging

/**
 * Clockwise rotation of a camera image, as CameraX reports it in degrees.
 */
enum class ImageRotation(val degrees: Int) {
    ROTATION_0(0),
    ROTATION_90(90),
    ROTATION_180(180),
    ROTATION_270(270);

    companion object {
        @JvmStatic
        fun of(degrees: Int): ImageRotation = fromDegrees(degrees)

        fun fromDegrees(degrees: Int): ImageRotation =
            entries.firstOrNull { it.degrees == degrees }
                ?: throw IllegalArgumentException("Unsupported rotation: $degrees")
    }
}
