package com.bribetra.dot.document.autocapture

import app.camera2.CameraConfig
import app.camera2.LensFacing
import app.camera2.PreviewScaleType
import app.valvono.QualityThresholds
import app.valvono.ScanMode
import java.io.Serializable

/**
 * Defines the configuration of the automatic document capture process.
 *
 * @param cameraConfiguration defines how the camera input is configured.
 * @param validationMode defines the validation mode involved in the capture process.
 * @param qualityAttributeThresholds defines thresholds for the detected quality attributes for the capture process.
 * @param isDetectionLayerVisible defines whether the detection layer is visible.
 * @param isMrzReadingEnabled defines whether MRZ reading is turned on during document capturing.
 */
data class DocumentAutoCaptureConfiguration(
    val cameraConfiguration: CameraConfig,

    val validationMode: ScanMode,

    val qualityAttributeThresholds: QualityThresholds,

    val isDetectionLayerVisible: Boolean,

    val isMrzReadingEnabled: Boolean,
) : Serializable {
    /**
     * Builds a [DocumentAutoCaptureConfiguration]; every value that is not set falls back to its default.
     */
    class Builder {
        /**
         * Null means the value was never set, and build swaps in a default.
         */
        private var cameraLens: LensFacing? = null
        private var contentScale: PreviewScaleType? = null
        private var validationMode: ScanMode? = null
        private var qualityAttributeThresholds: QualityThresholds? = null
        private var detectionLayerVisible: Boolean? = null
        private var mrzReadingEnabled: Boolean? = null

        /**
         * Reads the fields without changing them, so repeated calls see the same input. Lens and
         * content scale fall back separately into one CameraConfig. Unset thresholds come from a
         * fresh QualityThresholds builder given this builder and an empty block. Both flags
         * default to false.
         */
        fun build(): DocumentAutoCaptureConfiguration {
            return DocumentAutoCaptureConfiguration(
                CameraConfig(
                    this.cameraLens ?: DEFAULT_LENS,
                    this.contentScale ?: DEFAULT_CONTENT_SCALE, null
                ),
                validationMode = this.validationMode ?: DEFAULT_VALIDATION_MODE,
                qualityAttributeThresholds = this.qualityAttributeThresholds
                    ?: QualityThresholds.Builder(this) { }.build(),
                isDetectionLayerVisible = this.detectionLayerVisible ?: false,
                isMrzReadingEnabled = this.mrzReadingEnabled ?: false,
            )
        }

        /**
         * These are the defaults used by build: back lens, FIT preview scaling and STANDARD
         * validation.
         */
        companion object {
            private val DEFAULT_CONTENT_SCALE = PreviewScaleType.FIT

            private val DEFAULT_VALIDATION_MODE = ScanMode.STANDARD

            private val DEFAULT_LENS = LensFacing.BACK
        }
    }
}
