/*
 * Builds the selfie capture setup from the remote "ekyc" config, with a default EkycConfig handed
 * to the provider as the fallback. The face-size limits and the check-animation toggle come from
 * the remote face-capture options. The fit mode and quality rules are fixed here, and the liveness
 * threshold is passed through unchanged.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.onboarding

import app.camera2.PreviewScaleType
import com.bribetra.dot.face.autocapture.FaceAutoCaptureConfiguration
import ph.dranerex.tallano.ekyc.impl.config.EkycConfig
import app.camera.quality.DefaultQualityRules
import remoteconfig.RemoteConfigProvider

class BuildSelfieConfigUseCase(
    private val remoteConfigProvider: RemoteConfigProvider
) {

    suspend operator fun invoke(): SelfieConfiguration {
        val config = remoteConfigProvider.getConfig("ekyc", EkycConfig())
        val options = config.faceCaptureOptions
        val passiveLivenessQualityThreshold = options.passiveLivenessQualityThreshold

        // The built configuration is forced non-null, so a null from build() throws a
        // NullPointerException here.
        val faceAutoCaptureConfiguration = FaceAutoCaptureConfiguration.Builder().apply {
            setFitMode(PreviewScaleType.FIT)
            setCheckAnimationEnabled(options.isCheckAnimationEnabled)
            // The eye-distance ratio's min and max become the lower and upper face-size bounds.
            setMinFaceSizeRatio(options.eyeDistanceRatio.min)
            setMaxFaceSizeRatio(options.eyeDistanceRatio.max)
            setQualityAttributes(DefaultQualityRules().rules)
        }.build()!!

        return SelfieConfiguration(
            faceAutoCaptureConfiguration = faceAutoCaptureConfiguration,
            passiveLivenessQualityThreshold = passiveLivenessQualityThreshold
        )
    }
}
