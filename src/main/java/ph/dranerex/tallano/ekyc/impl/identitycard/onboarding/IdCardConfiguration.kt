package ph.dranerex.tallano.ekyc.impl.identitycard.onboarding

import com.bribetra.dot.document.autocapture.DocumentAutoCaptureConfiguration
import ph.dranerex.tallano.ekyc.impl.model.presentation.IdCardConfig

/**
 * [idCardConfig] is backed by remote configuration.
 */
data class IdCardConfiguration(
    val documentAutoCaptureConfig: DocumentAutoCaptureConfiguration,
    val idCardConfig: IdCardConfig
)
