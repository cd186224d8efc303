/*
 * Lists fixed video quality levels, each carrying its numeric value.
 */
package app.video

public enum class VideoQuality(public val value: Int) {
    QUALITY_160(160), QUALITY_320(320), QUALITY_480(480), QUALITY_720(720), QUALITY_1080(1080), QUALITY_1440(
        1440
    ),
}
