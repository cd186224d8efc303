/*
 * Pairs the built auto-capture configuration with the passive liveness quality threshold read from
 * remote config.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.onboarding

import com.bribetra.dot.face.autocapture.FaceAutoCaptureConfiguration

data class SelfieConfiguration(
    val faceAutoCaptureConfiguration: FaceAutoCaptureConfiguration,
    val passiveLivenessQualityThreshold: Double,
)
