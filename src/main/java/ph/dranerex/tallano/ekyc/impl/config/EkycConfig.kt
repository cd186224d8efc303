/*
 * Holds eKYC settings for face capture and document scanning, each a nested Moshi-serializable
 * class whose companion factory supplies its defaults. The outer constructor's default arguments
 * call those factories, so a JSON config that lacks either section falls back to the factory
 * values through its adapter's default-arguments path.
 */
package ph.dranerex.tallano.ekyc.impl.config

import com.squareup.moshi.JsonClass
import ph.dranerex.tallano.ekyc.impl.model.presentation.OcrMode

@JsonClass(generateAdapter = true)
data class EkycConfig(
    val faceCaptureOptions: FaceCaptureOption = FaceCaptureOption.createDefault(),
    val documentOptions: DocumentOption = DocumentOption.createDefault()
) {
    /**
     * A min and max pair of plain doubles; nothing here checks that min does not exceed max.
     */
    @JsonClass(generateAdapter = true)
    data class EyeDistanceRatio(
        val min: Double,
        val max: Double
    )

    @JsonClass(generateAdapter = true)
    data class FaceCaptureOption(
        val isCheckAnimationEnabled: Boolean,
        val passiveLivenessQualityThreshold: Double,
        val lightScoreThreshold: Double,
        val eyeDistanceRatio: EyeDistanceRatio
    ) {
        companion object {
            /**
             * Used whenever faceCaptureOptions is absent from the JSON; its eye distance range of
             * 0.1 to 0.4 is wider and higher than the document default of 0.02 to 0.25.
             */
            fun createDefault(): FaceCaptureOption {
                return FaceCaptureOption(
                    isCheckAnimationEnabled = true,
                    passiveLivenessQualityThreshold = 0.3,
                    lightScoreThreshold = 0.4,
                    eyeDistanceRatio = EyeDistanceRatio(
                        min = 0.1,
                        max = 0.4
                    )
                )
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class DocumentOption(
        val ocrMode: OcrMode,
        val ocrPrefillTimeSeconds: Int,
        val eyeDistanceRatio: EyeDistanceRatio
    ) {
        companion object {
            /**
             * Used whenever documentOptions is absent from the JSON.
             */
            fun createDefault(): DocumentOption {
                return DocumentOption(
                    ocrMode = OcrMode.PARTIAL,
                    ocrPrefillTimeSeconds = 10,
                    eyeDistanceRatio = EyeDistanceRatio(
                        min = 0.02,
                        max = 0.25
                    )
                )
            }
        }
    }

}
