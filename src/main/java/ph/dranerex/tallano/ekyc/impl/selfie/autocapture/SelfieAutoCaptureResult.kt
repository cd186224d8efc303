package ph.dranerex.tallano.ekyc.impl.selfie.autocapture

import java.io.File

/**
 * Auto-capture result.
 *
 * @property originalSelfie Original selfie file.
 * @property fullFrontalSelfie Full frontal selfie file.
 * @property confidence Detection confidence.
 * @property passiveLivenessScore Passive liveness score.
 */
data class SelfieAutoCaptureResult(
  val originalSelfie: File,
  val fullFrontalSelfie: File,
  val confidence: Double,
  val passiveLivenessScore: Double
)
