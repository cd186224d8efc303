package app.valvono

import app.camera.quality.ValueRange
import java.io.Serializable

/**
 * Thresholds of the document quality attributes checked during auto capture.
 */
data class QualityThresholds(
    val detectionThreshold: Double,
    val minSize: Double,
    val sharpnessThreshold: Double,
    val brightness: ValueRange,
    val hotspotsThreshold: Double,
) : Serializable {
    /**
     * Builds [QualityThresholds] for [parent] (the configuration builder it belongs to); [block] sets values,
     * unset ones keep their defaults.
     */
    class Builder(val parent: Any?, block: Builder.() -> Unit = {}) {
        var detectionThreshold = 0.9
        var minSize = 0.25
        var sharpnessThreshold = 0.85
        var brightness: ValueRange = ValueRange.of(0.25, 0.9)
        var hotspotsThreshold = 0.008

        init {
            block()
        }

        fun build() = QualityThresholds(detectionThreshold, minSize, sharpnessThreshold, brightness, hotspotsThreshold)
    }
}
